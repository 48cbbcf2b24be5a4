/*
 * Holds one ranking entry, a place, a score and a nested UserDefault, read from and written to
 * JSON. cast returns null unless "_t" is 5155. init throws on a differing "_t" unless noCheck is
 * set, and a null object leaves every field unset.
 */
package lv.zentabex.api.d.serijas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {

    public Integer place;
    public Integer score;
    public UserDefault user;

    public boolean noCheck = false;

    public TopItem() {
        _T = 5155;
        _CL = "D\\Serijas__TopItem";
    }

    public TopItem(JSONObject jSon, boolean noCheck) throws Exception {
        _T = 5155;
        _CL = "D\\Serijas__TopItem";
        this.noCheck = noCheck;
        init(jSon);
    }

    public TopItem(JSONObject jSon) throws Exception {
        _T = 5155;
        _CL = "D\\Serijas__TopItem";
        init(jSon);
    }

    /**
     * Built from JSON Object
     */
    public static TopItem cast(JSONObject jSon) throws Exception {
        TopItem object = null;
        if (jSon == null || !jSon.has("_t")) {
            return null;
        }

        if (jSon.optInt("_t") != 5155) {
            return null;
        }

        object = new TopItem(jSon);

        return object;
    }

    public void init(JSONObject jSon) throws Exception {
        if (jSon == null) {
            return;
        }
        if (!noCheck) {
            if (jSon.has("_t")) {
                if (jSon.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        // optInt turns a missing place or score into 0.
        place = jSon.optInt("place");
        score = jSon.optInt("score");

        // user stays null when the key is absent or JSON null; otherwise the nested object is
        // parsed by UserDefault.
        if (jSon.has("user") && !jSon.isNull("user")) {
            user = new UserDefault(jSon.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        jSon.put("place", place);
        jSon.put("score", score);
        // A null user goes through put with null, which removes the key, so the output then has no
        // "user" entry.
        if (user == null) {
            jSon.put("user", user);
        } else {
            jSon.put("user", user.toJSON());
        }
        return jSon;
    }
}

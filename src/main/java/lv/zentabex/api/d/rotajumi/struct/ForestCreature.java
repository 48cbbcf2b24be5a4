/*
 * Describes one forest entry: an availableAt number and the user it belongs to. init checks "_t"
 * against 4807 unless noCheck is set, then reads both fields, and toJSON nests the user's own
 * JSON.
 */
package lv.zentabex.api.d.rotajumi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class ForestCreature extends ApiStruct {

    public boolean noCheck = false;

    public Integer availableAt;

    /**
     * User info
     */
    public User user;

    {
        _T = 4807;
        _CL = "D\\Rotajumi__ForestCreature";
    }

    public ForestCreature() {
    }

    public ForestCreature(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public ForestCreature(JSONObject json) throws Exception {
        init(json);
    }

    public static ForestCreature cast(JSONObject json) throws Exception {

        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") != 4807){
            return null;
        }
        return new ForestCreature(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Falls back to 0 when the key is missing or not a number, so availableAt is never null
        // after init on a non-null object.
        availableAt = json.optInt("availableAt");

        if(json.has("user") && !json.isNull("user")) {
            // user stays null when the key is missing or JSON null; otherwise it holds whatever
            // User.cast returns for the nested object.
            user = User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("availableAt", availableAt);
        if(user == null) {
            // With user null, the put removes the key, so the output has no "user" entry.
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}

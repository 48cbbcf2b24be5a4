/*
 * Holds one ranking row, a place, a score and a User, mapped to and from a JSONObject tagged 5758.
 * init checks the "_t" tag, reads place and score, and hands the nested user object to User.cast;
 * toJSON nests the user's own JSON.
 */
package lv.zentabex.api.d.hokejs2022.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
    public Integer place;
    public Integer score;
    public User user;
    public boolean noCheck = false;

    
    public TopItem() {
        super();

        _T = 5758;
        _CL = "D\\Hokejs2022__TopItem";
    }

    
    public TopItem(JSONObject jo, boolean noCheck) throws Exception {
        super();

        _T = 5758;
        _CL = "D\\Hokejs2022__TopItem";

        this.noCheck = noCheck;
        init(jo);
    }

    
    public TopItem(JSONObject jo) throws Exception {
        super();

        _T = 5758;
        _CL = "D\\Hokejs2022__TopItem";

        init(jo);
    }

    
    public static TopItem cast(JSONObject jo) throws Exception {
        TopItem item = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") != 5758) {
                return null;
            }
            item = new TopItem(jo);
        }
        return item;
    }

    
    public void init(JSONObject jo) throws Exception {
        if (jo == null) {
            return;
        }

        // Reject data of another struct type unless checking is disabled
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // place and score become 0 when their keys are missing or null.
        place = jo.optInt("place");
        score = jo.optInt("score");
        if (jo.has("user") && !jo.isNull("user")) {
            // The user field stays as it was when the key is absent or JSON null; otherwise it
            // takes whatever User.cast returns for the nested object.
            user = User.cast(jo.optJSONObject("user"));
        }
    }

    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("place", place);
        jo.put("score", score);
        // A null user is left out of the output, since org.json removes a key put with null.
        if (user == null) {
            jo.put("user", user);
        } else {
            jo.put("user", user.toJSON());
        }

        return jo;
    }
}

/*
 * Carries place, score and a nested User decoded from a JSON object whose "_t" is 1669, and writes
 * them back. cast() returns null unless "_t" is present and equals 1669. The JSON constructors run
 * init(), which throws on a different "_t" unless noCheck is true, then reads the fields. toJSON()
 * adds "_t", the numbers and the user's own JSON to ApiStruct's output.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class getFriendsTopItem extends ApiStruct {
    public Integer place;
    public Integer score;
    public User user;
    public boolean noCheck;

    // constructor
    public getFriendsTopItem() {
        noCheck = false;
        _T = 1669;
        _CL = "D\\Lieldienas16__getFriendsTopItem";
    }
    public getFriendsTopItem(JSONObject json) throws Exception {
        noCheck = false;
        _T = 1669;
        _CL = "D\\Lieldienas16__getFriendsTopItem";
        init(json);
    }

    public static getFriendsTopItem cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 1669) return null; //not this object
        return new getFriendsTopItem(json);
    }

    public getFriendsTopItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 1669;
        _CL = "D\\Lieldienas16__getFriendsTopItem";
        this.noCheck = noCheck;
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck) {
            //check required type
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
//init data
        this.place = json.optInt("place");
        // place and score go through optInt, so a missing key gives 0 rather than null.
        this.score = json.optInt("score");
        // user stays null when the key is absent or JSON null. Otherwise User.cast decodes it.
        if (json.has("user") && !json.isNull("user")) {
            this.user = User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("place", place);
        json.put("score", score);
        // The null branch is needed because user.toJSON() cannot be called on null. put with null
        // drops the key.
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}

/*
 * Describes one leaderboard row: place, score and the user. init checks "_t" against 4814 unless
 * noCheck is set, fills the two numbers through optInt and the user through User.cast. toJSON
 * nests the user's JSON.
 */
package lv.zentabex.api.d.rotajumi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Place in leaderboard
     */
    public Integer place;

    /**
     * Score
     */
    public Integer score;

    /**
     * User info
     */
    public User user;

    {
        // Runs before each constructor body, so init compares against 4814 and the mismatch
        // message reports that code.
        _T = 4814;
        _CL = "D\\Rotajumi__TopItem";
    }

    public TopItem() {
    }

    public TopItem(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public TopItem(JSONObject json) throws Exception {
        init(json);
    }

    public static TopItem cast(JSONObject json) throws Exception {

        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") != 4814){
            return null;
        }
        return new TopItem(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Both numbers become 0 when missing, so after init on a non-null object place and score
        // are never null.
        place = json.optInt("place");
        score = json.optInt("score");

        if(json.has("user") && !json.isNull("user")) {
            user = User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("place", place);
        json.put("score", score);
        // A null user is put as null, which org.json treats as removing the key, so the row is
        // written without "user".
        if(user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}

/*
 * One leaderboard row tagged 5476, with a place, a score and an optional User profile. init checks
 * the tag unless noCheck is set, reads both numbers with optInt and passes any user object to
 * User.cast. toJSON writes the tag and numbers and embeds the user through its own toJSON.
 */
package lv.zentabex.api.d.hokejs2021.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
    // Position
    public Integer place;
    // Score
    public Integer score;
    // User profile
    public User user;
    
    
    public TopItem() {
        _T = 5476;
        _CL = "D\\Hokejs2021__TopItem";
        
    }
    
    public TopItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 5476;
        _CL = "D\\Hokejs2021__TopItem";
        this.noCheck = noCheck;
        init(json);
    }
    
    public TopItem(JSONObject json) throws Exception {
        _T = 5476;
        _CL = "D\\Hokejs2021__TopItem";
        init(json);
    }
    
    public boolean noCheck;
    
    public static TopItem cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        if (json.optInt("_t") != 5476) return null;
        
        return new TopItem(json);
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // Missing or null numbers become 0 rather than null.
        place = json.optInt("place");
        score = json.optInt("score");
        if (!json.has("user") || json.isNull("user")) {
            
        } else {
            // Unlike the other nested objects here, the user goes through cast rather than a
            // constructor, so its acceptance rules are those of User.cast. Its result is stored as
            // returned.
            user = User.cast(json.optJSONObject("user"));
        }
        
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        
        res.put("_t", _T);
        res.put("place", place);
        res.put("score", score);
        // A null user is passed to put as null, which org.json treats as removing the key.
        if (user == null) res.put("user", user);
        else res.put("user", user.toJSON());
        
        return res;
    }
    
}

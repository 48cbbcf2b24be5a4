/*
 * One ranking row with place, score and a User. init reads place and score as integers and the
 * user through User.cast, and toJSON writes them back with the user's own JSON nested inside.
 */
package lv.zentabex.api.d.donats.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
    public boolean noCheck = false;
    public Integer place;
    public Integer score;
    public User    user;

    public TopItem(){
        _T  = 4874;
        _CL = "D\\Donats__TopItem";
    }

    public TopItem(JSONObject json, boolean data_noCheck) throws Exception {
        _T  = 4874;
        _CL = "D\\Donats__TopItem";
        this.noCheck = data_noCheck;
        init(json);
    }

    public TopItem(JSONObject json) throws Exception {
        _T  = 4874;
        _CL = "D\\Donats__TopItem";
        init(json);
    }

    public static TopItem cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4874) return new TopItem(json);
            else return null;
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // Objects without "_t" are accepted; only a differing value throws, and only while noCheck
        // is false.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // An absent place or score becomes 0 through optInt, never null, once a non-null object is
        // parsed.
        place = json.optInt("place");
        score = json.optInt("score");
        if(json.has("user") && !json.isNull("user")) user = User.cast(json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("place", place);
        json.put("score", score);
        // When user is null, put removes the key instead of writing null.
        if(user == null) json.put("user", user);
        else             json.put("user", user.toJSON());
        return json;
    }
}

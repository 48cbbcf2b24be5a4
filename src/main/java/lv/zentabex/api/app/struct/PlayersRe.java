/*
 * Holds three integers count, pg and pgs plus a list of users, read from a "_t"-tagged JSON
 * object. Each user element is passed through User.cast, and toJSON writes the scalars and
 * rebuilds the users array from each element's own toJSON.
 */
package lv.zentabex.api.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayersRe extends ApiStruct {

    public Integer count;
    public Integer pg;
    public Integer pgs;
    public boolean noCheck = false;
    public List<User> users = new ArrayList<>();


    public PlayersRe() {
        _T = 289;
        _CL = "App__PlayersRe";
    }

    public PlayersRe(JSONObject json, boolean noCheck)
            throws Exception {
        _T = 289;
        _CL = "App__PlayersRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public PlayersRe(JSONObject json) throws Exception {
        _T = 289;
        _CL = "App__PlayersRe";
        init(json);
    }

    public static PlayersRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 289) {
            return null;
        }
        return new PlayersRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")
          && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Missing or non-numeric keys become 0, so these three fields are never null after init.
        this.count = json.optInt("count");
        this.pg = json.optInt("pg");
        this.pgs = json.optInt("pgs");
        if (json.has("users") && !json.isNull("users")) {
            JSONArray jsonArray = json.optJSONArray("users");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element goes through User.cast, so the list receives whatever that method
                // returns, including for non-object elements where optJSONObject gives null.
                this.users.add(
                        User.cast(jsonArray.optJSONObject(i))
                );
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("pg", pg);
        json.put("pgs", pgs);
        // The array is rebuilt from the list on each call and written even when the list is empty.
        JSONArray jsonArray = new JSONArray();
        for (User o : users) {
            jsonArray.put(o.toJSON());
        }
        json.put("users", jsonArray);
        return json;
    }
}

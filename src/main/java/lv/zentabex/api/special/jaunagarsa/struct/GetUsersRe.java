/*
 * Holds the User records of a JSON "users" array. init rejects a mismatched "_t" unless noCheck is
 * set, then fills the list via User.cast. cast returns an instance only for a matching "_t", and
 * toJSON writes "users" even when the list is empty, as an empty array.
 */
package lv.zentabex.api.special.jaunagarsa.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends ApiStruct {
    public boolean noCheck = false;
    public List<User> users = new ArrayList<>();
    public GetUsersRe() {
        _T = 3009;
        _CL = "Special\\Jaunagarsa__GetUsersRe";
    }

    public GetUsersRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3009;
        _CL = "Special\\Jaunagarsa__GetUsersRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetUsersRe(JSONObject json) throws Exception {
        _T = 3009;
        _CL = "Special\\Jaunagarsa__GetUsersRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        // A null input leaves the list empty and skips the check.
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+ _T +"; Check your API SDK version!!!");
        }

        if(json.has("users") && !json.isNull("users")) {
            JSONArray arr = json.optJSONArray("users");
            // For example, a two-element array adds two entries in array order, after any entries
            // already present.
            for (int i = 0; i < arr.length(); i++) {
                users.add(User.cast(arr.optJSONObject(i)));
            }
        }
    }

    public static GetUsersRe cast(JSONObject json) throws Exception {
        if(json == null) return null;

        if(json.has("_t")) {
            switch (json.optInt("_t")) {
                // The plain constructor is used here, so the check runs, and it passes because
                // "_t" already matched.
                case 3009:
                    return new GetUsersRe(json);

                default:
                    return null;
            }
        }

        return null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONArray arr = new JSONArray();
            // Each element must be non-null here, since its toJSON is called directly.
            for(User v : users) {
                arr.put(v.toJSON());
            }
        json.put("users", arr);
        return json;
    }
}

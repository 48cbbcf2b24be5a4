/*
 * Holds a list of User records parsed from a JSON "users" array. init checks "_t" against _T, then
 * converts each array element with User.cast. cast builds an instance only when "_t" matches, and
 * toJSON rebuilds the array from each user's own toJSON.
 */
package lv.zentabex.api.special.izgarsovasaru.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends ApiStruct {
    public boolean noCheck = false;
    /**
     * Starts empty, so JSON without "users" yields an empty list rather than null.
     */
    public List<User> users = new ArrayList<>();
    public GetUsersRe() {
        _T = 3156;
        _CL = "Special\\Izgarsovasaru__GetUsersRe";
    }

    public GetUsersRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3156;
        _CL = "Special\\Izgarsovasaru__GetUsersRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetUsersRe(JSONObject json) throws Exception {
        _T = 3156;
        _CL = "Special\\Izgarsovasaru__GetUsersRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+ _T +"; Check your API SDK version!!!");
        }

        // Skipped when "users" is absent or JSON null. Elements are appended to whatever the list
        // already holds, so calling init twice repeats them.
        if(json.has("users") && !json.isNull("users")) {
            JSONArray arr = json.optJSONArray("users");
            for (int i = 0; i < arr.length(); i++) {
                // Each element goes through User.cast, and its result is added as returned,
                // keeping array order.
                users.add(User.cast(arr.optJSONObject(i)));
            }
        }
    }

    public static GetUsersRe cast(JSONObject json) throws Exception {
        if(json == null) return null;

        if(json.has("_t")) {
            switch (json.optInt("_t")) {
                case 3156:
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
            for(User v : users) {
                arr.put(v.toJSON());
            }
        json.put("users", arr);
        return json;
    }
}

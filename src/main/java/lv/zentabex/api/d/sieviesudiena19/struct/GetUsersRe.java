/*
 * Reads a user list response (type 4301). count comes from an integer key, and users from an array
 * whose elements become UserDefault objects. toJSON writes count, then the array built from each
 * user's toJSON. count is stored as received and is separate from users.size(), so the two can
 * differ.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends ApiStruct {
    public Integer count;
    /**
     * Filled by appending in init, never cleared there.
     */
    public List<UserDefault> users = new ArrayList<lv.zentabex.api.users.struct.UserDefault>();

    public boolean noCheck = false;


    public GetUsersRe() {
        super();
        _T = 4301;
        _CL = "D\\Sieviesudiena19__GetUsersRe";
    }

    public GetUsersRe(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4301;
        _CL = "D\\Sieviesudiena19__GetUsersRe";

        noCheck = noTypeCheck;
        init(json);
    }

    public GetUsersRe(JSONObject json) throws Exception {
        super();
        _T = 4301;
        _CL = "D\\Sieviesudiena19__GetUsersRe";

        init(json);
    }

    public static GetUsersRe cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4301) {
                return new GetUsersRe(obj);
            }

            return null;
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {

        if (json != null) {
            if (!noCheck && json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }


            // Falls back to 0 when the key is missing, so count is not null after init.
            count = json.optInt("count");


            if (!json.has("users") || json.isNull("users")) {
            } else {
                JSONArray users_array = json.optJSONArray("users");
                for (int i = 0; i < users_array.length(); i++) {
                    UserDefault tmp;
                    // A non-object element makes optJSONObject return null, and that null is what
                    // the UserDefault constructor receives.
                    tmp = new UserDefault(users_array.optJSONObject(i));
                    users.add(tmp);
                }
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);


        json.put("count", count);

        // The users key is written even for an empty list.
        JSONArray users_array = new JSONArray();
        for (UserDefault de : users) {
            users_array.put(de.toJSON());
        }
        json.put("users", users_array);


        return json;
    }

}

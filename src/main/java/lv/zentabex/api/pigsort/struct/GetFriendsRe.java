/*
 * Maps a JSON object tagged with type code 2144 to a count and a list of users, and back. init
 * checks the tag, reads count and casts each entry of the users array. toJSON writes them on top
 * of ApiStruct's output.
 */
package lv.zentabex.api.pigsort.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsRe extends ApiStruct {
    public Integer count;
    public List<User> users = new ArrayList<User>();

    public boolean noCheck = false;

    public GetFriendsRe() {
        this._T = 2144;
        _CL = "Pigsort__GetFriendsRe";
    }
    public GetFriendsRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2144;
        _CL = "Pigsort__GetFriendsRe";
        this.noCheck = noCheck;
        init(json);
    }
    public GetFriendsRe(JSONObject json) throws Exception {
        _T = 2144;
        _CL = "Pigsort__GetFriendsRe";
        init(json);
    }
    public static GetFriendsRe cast(JSONObject json) throws Exception {
        GetFriendsRe apiStruct = null;
        if (json != null && json.has("_t")) {
            // Any other tag value yields null rather than an exception, including a non-numeric
            // one, which optInt turns into 0. Null input or a missing tag also yields null.
            if (json.optInt("_t") != 2144) return null;
            apiStruct = new GetFriendsRe(json);
        }
        return apiStruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            // optInt gives 0 when count is absent, so count is never null after init.
            count = json.optInt("count");

            if (json.has("users") && !json.isNull("users")) {
                final JSONArray array = json.optJSONArray("users");
                for (int i = 0; i < array.length(); i++) {
                    final User item = User.cast(array.optJSONObject(i));
                    // Entries are appended without clearing the list, so a second init call on the
                    // same object adds them again.
                    users.add(item);
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);

        final JSONArray usersArray = new JSONArray();
        for (User item: users)
            usersArray.put(item == null ? JSONObject.NULL : item.toJSON());
        json.put("users", usersArray);

        return json;
    }
}

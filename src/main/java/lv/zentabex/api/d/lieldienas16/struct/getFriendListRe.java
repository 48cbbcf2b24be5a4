/*
 * Carries pgs and a list of User entries decoded from a JSON object whose "_t" is 1647, and writes
 * them back. cast() returns null unless "_t" is present and equals 1647. The JSON constructors run
 * init(), which throws on a different "_t" unless noCheck is true, then reads pgs and appends one
 * User.cast result per array element. toJSON() rebuilds the array from users.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getFriendListRe extends ApiStruct {
    public Integer pgs;
    /**
     * The initializer runs before any constructor body, and the one-argument constructor does not
     * set noCheck, so init() sees false there.
     */
    public boolean noCheck = false;
    public List<User> users = new ArrayList<>();

    // constructor
    public getFriendListRe() {
        _T = 1647;
        _CL = "D\\Lieldienas16__getFriendListRe";
    }

    public getFriendListRe(JSONObject json) throws Exception {
        _T = 1647;
        _CL = "D\\Lieldienas16__getFriendListRe";
        init(json);
    }

    public static getFriendListRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 1647) return null; //not this object
        return new getFriendListRe(json);
    }

    public getFriendListRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1647;
        _CL = "D\\Lieldienas16__getFriendListRe";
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
        pgs = json.optInt("pgs");
        // users is only appended to, never cleared, so a second init() call adds the entries
        // again.
        if (json.has("users") && !json.isNull("users")) {
            JSONArray array = json.optJSONArray("users");
            for (int index = 0; index < array.length(); index++) {
                users.add(User.cast(array.optJSONObject(index)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pgs", pgs);
        // A users array is always written, and it is empty when the list is.
        JSONArray a = new JSONArray();
        for (User i : users) {
            a.put(i.toJSON());
        }
        json.put("users", a);
        return json;
    }
}

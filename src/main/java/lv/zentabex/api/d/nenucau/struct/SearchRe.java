/*
 * Holds the type-5835 reply: init() checks _t, reads pgs and adds each element of users through
 * User.cast, and toJSON() serializes the list and pgs back. cast() returns null rather than
 * throwing when _t is missing or not 5835.
 */
package lv.zentabex.api.d.nenucau.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ApiStruct {
    public Integer pgs;
    /**
     * Field initializers run before the constructor body, so the one-argument constructor keeps
     * noCheck false and checks _t.
     */
    public boolean noCheck = false;
    public List<User> users = new ArrayList<>();

    public SearchRe() {
        _T = 5835;
        _CL = "D\\Nenucau__SearchRe";
    }

    public SearchRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 5835;
        _CL = "D\\Nenucau__SearchRe";
        this.noCheck = noCheck;
        init(data);
    }

    public SearchRe(JSONObject data) throws Exception {
        _T = 5835;
        _CL = "D\\Nenucau__SearchRe";
        init(data);
    }

    public static SearchRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5835) return null;
        return new SearchRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 when pgs is absent.
        pgs = data.optInt("pgs");
        if (data.has("users") && !data.isNull("users")) {
            JSONArray arr = data.optJSONArray("users");
            // Elements are appended to the existing list, so a second init() call adds to the
            // results instead of replacing them.
            for (int i = 0; i < arr.length(); i++) {
                users.add(User.cast(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("pgs", pgs);
        JSONArray array = new JSONArray();
        for (User item : users) {
            array.put(item.toJSON());
        }
        data.put("users", array);
        return data;
    }
}

/*
 * Result struct of type 2672 carrying a list of User objects. The constructors always start with
 * an empty list and then call init, which checks _t and appends each element of the users array
 * converted with User.cast. toJSON does the reverse, serialising every user into a fresh array.
 */
package lv.zentabex.api.special.zilenakotni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends ApiStruct {

    /**
     * The single-argument constructor never assigns this, so it keeps Java's default of false and
     * the type check stays on.
     */
    public boolean noCheck;
    /**
     * Never null on any constructor path. An absent users key leaves it empty.
     */
    public List<User> users;

    public GetUsersRe() {
        noCheck = false;
        _T = 2672;
        _CL = "Special\\Zilenakotni__GetUsersRe";
        users = new ArrayList<>();
    }

    public GetUsersRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2672;
        _CL = "Special\\Zilenakotni__GetUsersRe";
        this.noCheck = noCheck;
        users = new ArrayList<>();
        init(json);
    }

    public GetUsersRe(JSONObject json) throws Exception {
        _T = 2672;
        _CL = "Special\\Zilenakotni__GetUsersRe";
        users = new ArrayList<>();
        init(json);
    }

    /**
     * Yields null for null json, a missing _t, or any _t other than 2672. Only a match builds the
     * struct, using the checked constructor.
     */
    public static GetUsersRe cast(JSONObject json) throws Exception {
        if (json != null) {
            if (json.has("_t")) {
                int type = json.optInt("_t");
                if (type == 2672) {
                    return new GetUsersRe(json);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Throws when _t is present and not 2672, unless noCheck is true. A missing _t is accepted.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck) {
            if (json.has("_t")) {
                int type = json.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // Both checks are needed: a missing key and an explicit JSON null each skip parsing and
        // leave the list as it was.
        if (json.has("users") && !json.isNull("users")) {
            JSONArray array = json.optJSONArray("users");
            for (int i = 0; i < array.length(); i++) {
                // Whatever User.cast returns is added unchanged, in array order. Because init
                // appends instead of replacing, calling it twice on one object adds the same users
                // again.
                users.add(User.cast(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // An empty list still writes "users" as [], never leaving the key out.
        JSONArray array = new JSONArray();
        for (int i = 0; i < users.size(); i++) {
            array.put(users.get(i).toJSON());
        }
        json.put("users", array);

        return json;
    }
}

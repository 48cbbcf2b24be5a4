/*
 * Parses a user listing tagged 4497, with a "count" number and a "users" array whose elements
 * become UserDefault objects, and serializes it back with the same keys. init reads count first,
 * then appends one UserDefault per array element; toJSON emits count and then the users array in
 * list order.
 */
package lv.zentabex.api.d.vainags.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends ApiStruct {
    public boolean noCheck = false;
    public List<UserDefault> users = new ArrayList<>();
    public Integer count;

    public GetUsersRe() {
        this._T = 4497;
        this._CL = "D\\Vainags__GetUsersRe";
    }

    public GetUsersRe(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4497;
        this._CL = "D\\Vainags__GetUsersRe";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public GetUsersRe(JSONObject param) throws Exception {
        this._T = 4497;
        this._CL = "D\\Vainags__GetUsersRe";
        init(param);
    }

    public static GetUsersRe cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4497) {
            return null;
        }
        return new GetUsersRe(param);
    }

    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // count comes from optInt, so an absent "count" gives 0 rather than null. It is read from
        // the JSON, not derived from the size of users.
        count = param.optInt("count");
        if (param.has("users") && !param.isNull("users")) {
            JSONArray oArray = param.optJSONArray("users");
            for (int i = 0; i < oArray.length(); i++) {
                // This uses the UserDefault constructor directly rather than a cast method, so
                // every array element adds exactly one entry.
                users.add(new UserDefault(oArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        root.put("count", count);
        JSONArray oArray = new JSONArray();
        for (UserDefault oEl : users) {
            oArray.put(oEl.toJSON());
        }
        root.put("users", oArray);
        return root;
    }
}

/*
 * Holds the type-5841 reply, which carries at most one user: init() checks _t and reads user
 * through User.cast, and toJSON() writes it back.
 */
package lv.zentabex.api.d.nenucau.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRandomRe extends ApiStruct {

    @Nullable
    public User user;
    /**
     * noCheck must be set before init() runs, which is why the two-argument constructor assigns it
     * first.
     */
    public boolean noCheck;

    public GetRandomRe() {
        noCheck = false;
        _T = 5841;
        _CL = "D\\Nenucau__GetRandomRe";
    }

    public GetRandomRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 5841;
        _CL = "D\\Nenucau__GetRandomRe";
        this.noCheck = noCheck;
        init(data);
    }

    public GetRandomRe(JSONObject data) throws Exception {
        noCheck = false;
        _T = 5841;
        _CL = "D\\Nenucau__GetRandomRe";
        init(data);
    }

    public static GetRandomRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5841) return null;
        return new GetRandomRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // user keeps its previous value, null on a new object, when the key is missing or JSON
        // null.
        if (data.has("user") && !data.isNull("user")) {
            user = User.cast(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null user is passed to put, which removes the key, so the output omits user rather
        // than writing null.
        data.put("user", user == null ? user : user.toJSON());
        return data;
    }
}

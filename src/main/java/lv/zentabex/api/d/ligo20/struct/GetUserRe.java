/*
 * Wraps one optional User under "user" in an object tagged "_t" 5099, decoding it through
 * User.cast in init and encoding it through the user's toJSON in toJSON.
 */
package lv.zentabex.api.d.ligo20.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserRe extends ApiStruct {
    public boolean noCheck = false;
    @Nullable
    public User user;
    public GetUserRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        _T = 5099;
        _CL = "D\\Ligo20__GetUserRe";
        init(json);
    }
    public GetUserRe(JSONObject json) throws Exception {
        _T = 5099;
        _CL = "D\\Ligo20__GetUserRe";
        init(json);
    }
    public static GetUserRe cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 5099) return null;
        return new GetUserRe(json);
    }
    public GetUserRe() {
        _T = 5099;
        _CL = "D\\Ligo20__GetUserRe";
    }
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // user is assigned only when the key holds a non-null value; otherwise it keeps its
        // current value, which is null on a fresh instance.
        if(json.has("user") && !json.isNull("user")) {
            user = User.cast(json.optJSONObject("user"));
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        // Putting null makes org.json drop the "user" key, so a missing user yields no key; the
        // other branch nests the user's own JSON.
        if(user == null) {
            o.put("user",user);
        } else {
            o.put("user",user.toJSON());
        }
        return o;
    }
}

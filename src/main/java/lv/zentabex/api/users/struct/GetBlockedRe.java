/*
 * Holds a reply of type 5917 pairing an optional reason string with a User. init checks the "_t"
 * tag unless noCheck is set, then fills reason and user only when their keys exist and are not
 * JSON null, leaving the fields null otherwise. toJSON writes both back, turning the user into
 * nested JSON.
 */
package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBlockedRe extends ApiStruct {
    public boolean noCheck = false;

    public String reason;
    public User user;

    public GetBlockedRe() {
        _T = 5917;
        _CL = "Users__GetBlockedRe";
    }

    public GetBlockedRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 5917;
        _CL = "Users__GetBlockedRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetBlockedRe(JSONObject c) throws Exception {
        _T = 5917;
        _CL = "Users__GetBlockedRe";
        init(c);
    }

    public static GetBlockedRe cast(JSONObject c) throws Exception {
        GetBlockedRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 5917) return null;
            out = new GetBlockedRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (c.has("reason") && ! c.isNull("reason")) {
            this.reason = c.optString("reason", null);
        }
        if (c.has("user") && ! c.isNull("user")) {
            // The nested object is converted through User.cast rather than a constructor.
            this.user = User.cast(c.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        out.put("reason", this.reason);
        // A null user is passed straight to put, which drops the "user" key instead of calling
        // toJSON on null.
        if (this.user == null) {
            out.put("user", this.user);
        } else {
            out.put("user", this.user.toJSON());
        }
        return out;
    }
}

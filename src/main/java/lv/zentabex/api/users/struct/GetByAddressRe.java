/*
 * Wraps a reply of type 3492 whose only payload is a User that may be absent. cast or a JSON
 * constructor routes to init, which rejects a mismatched "_t" tag unless noCheck is set and reads
 * "user" only when it is present and not JSON null. toJSON reverses this.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetByAddressRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Stays null when the reply has no usable "user" entry, as the annotation warns.
     */
    @Nullable
    public User user;

    public GetByAddressRe() {
        _T = 3492;
        _CL = "Users__GetByAddressRe";
    }

    public GetByAddressRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 3492;
        _CL = "Users__GetByAddressRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetByAddressRe(JSONObject c) throws Exception {
        _T = 3492;
        _CL = "Users__GetByAddressRe";
        init(c);
    }

    public static GetByAddressRe cast(JSONObject c) throws Exception {
        GetByAddressRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 3492) return null;
            out = new GetByAddressRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (c.has("user") && ! c.isNull("user")) {
            this.user = User.cast(c.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        // Branching here avoids calling toJSON on a null user; putting null leaves the key out of
        // the result.
        if (this.user == null) {
            out.put("user", this.user);
        } else {
            out.put("user", this.user.toJSON());
        }
        return out;
    }
}

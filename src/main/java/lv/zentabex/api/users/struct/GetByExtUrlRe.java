/*
 * Carries a reply of type 1475 holding one optional User. Parsing runs through init, which throws
 * on a differing "_t" tag unless noCheck is true and then reads the nested user when present.
 * Serialisation writes the tag and user back over the base class's JSON.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetByExtUrlRe extends ApiStruct {
    public boolean noCheck = false;

    @Nullable
    public User user;

    public GetByExtUrlRe() {
        _T = 1475;
        _CL = "Users__GetByExtUrlRe";
    }

    public GetByExtUrlRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 1475;
        _CL = "Users__GetByExtUrlRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetByExtUrlRe(JSONObject c) throws Exception {
        _T = 1475;
        _CL = "Users__GetByExtUrlRe";
        init(c);
    }

    /**
     * Returns null for a null object, for one without a "_t" key, and for a tag other than 1475;
     * only a match is parsed.
     */
    public static GetByExtUrlRe cast(JSONObject c) throws Exception {
        GetByExtUrlRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 1475) return null;
            out = new GetByExtUrlRe(c);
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
        // Only a non-null user is turned into nested JSON; otherwise put receives null and the key
        // is omitted.
        if (this.user == null) {
            out.put("user", this.user);
        } else {
            out.put("user", this.user.toJSON());
        }
        return out;
    }
}

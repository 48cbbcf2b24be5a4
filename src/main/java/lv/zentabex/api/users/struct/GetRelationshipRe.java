/*
 * Holds a reply of type 1909 giving an optional partner User and a numeric status, with the
 * STATUS_ constants naming the values 0 to 5. init checks the "_t" tag unless noCheck is set,
 * reads "partner" only when present and not JSON null, and always reads "status". toJSON writes
 * both back.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRelationshipRe extends ApiStruct {
    public static final int STATUS_HIDDEN = 0;
    public static final int STATUS_MARRIED = 1;
    public static final int STATUS_IN = 2;
    public static final int STATUS_OPEN = 3;
    public static final int STATUS_DONTWANT = 4;
    public static final int STATUS_ENGAGED = 5;

    /**
     * Source-only marker with no members; status stays a plain Integer and nothing limits it to 0
     * to 5.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    public boolean noCheck = false;

    @Nullable
    public User partner;
    public Integer status;

    public GetRelationshipRe() {
        _T = 1909;
        _CL = "Users__GetRelationshipRe";
    }

    public GetRelationshipRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 1909;
        _CL = "Users__GetRelationshipRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetRelationshipRe(JSONObject c) throws Exception {
        _T = 1909;
        _CL = "Users__GetRelationshipRe";
        init(c);
    }

    public static GetRelationshipRe cast(JSONObject c) throws Exception {
        GetRelationshipRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 1909) return null;
            out = new GetRelationshipRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (c.has("partner") && ! c.isNull("partner")) {
            this.partner = User.cast(c.optJSONObject("partner"));
        }
        // optInt yields 0 when "status" is absent or not a number, which cannot be told apart from
        // STATUS_HIDDEN.
        this.status = c.optInt("status");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        // A null partner goes to put as null and drops the key, avoiding a toJSON call on null.
        if (this.partner == null) {
            out.put("partner", this.partner);
        } else {
            out.put("partner", this.partner.toJSON());
        }
        out.put("status", this.status);
        return out;
    }
}

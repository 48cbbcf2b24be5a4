/*
 * Maps a JSON object tagged with "_t" 4739 to and from three strings: endpoint, tokenEndpoint and
 * an id meant to be one of the three ID_ constants. Objects come either from cast, which checks
 * the tag first and returns null on a mismatch, or from a constructor that calls init. toJSON
 * writes the same keys back together with the tag.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuth2Provider extends ApiStruct {
    public static final String ID_APPLE = "apple";
    public static final String ID_GOOGLE = "google";
    public static final String ID_INBOX = "inbox";

    /**
     * Id has source retention, so it only lets lint flag id values outside the three constants; at
     * run time any string from the JSON is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ID_APPLE, ID_GOOGLE, ID_INBOX})
    public @interface Id {}

    public String endpoint;
    @Nullable
    @Id
    public String id;
    public String tokenEndpoint;

    /**
     * When true, init skips the "_t" comparison; only the two-argument constructor sets it, and it
     * is assigned before init runs so the check sees it.
     */
    public boolean noCheck = false;

    public OAuth2Provider() {
        super();
        _T = 4739;
        _CL = "Users__OAuth2Provider";
    }

    public OAuth2Provider(@Nullable JSONObject src, boolean noCheck) throws Exception {
        super();
        _T = 4739;
        _CL = "Users__OAuth2Provider";

        this.noCheck = noCheck;
        init(src);
    }

    public OAuth2Provider(@Nullable JSONObject src) throws Exception {
        super();
        _T = 4739;
        _CL = "Users__OAuth2Provider";

        init(src);
    }

    @Nullable
    public static OAuth2Provider cast(@Nullable JSONObject src) throws Exception {
        // Returns null for a null object, a missing "_t", or any tag but 4739; a missing tag is
        // rejected here even though init on its own would accept it.
        if(src != null && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != 4739) return null;
        } else return null;

        return new OAuth2Provider(src);
    }

    public void init(@Nullable JSONObject src) throws Exception{
        if(src == null) return;

        if(!noCheck && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing key or a JSON null leaves the field at its previous value instead of
        // overwriting it with null.
        if(src.has("endpoint") && !src.isNull("endpoint")) endpoint = src.optString("endpoint", null);

        if(src.has("id") && !src.isNull("id")) id = src.optString("id", null);

        if(src.has("tokenEndpoint") && !src.isNull("tokenEndpoint")) tokenEndpoint = src.optString("tokenEndpoint", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("endpoint", endpoint);

        json.put("id", id);

        json.put("tokenEndpoint", tokenEndpoint);

        return json;
    }
}

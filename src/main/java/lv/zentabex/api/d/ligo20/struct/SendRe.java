/*
 * Represents a send result tagged "_t" 5094 with an ok flag and an optional error string, read by
 * init and written by toJSON.
 */
package lv.zentabex.api.d.ligo20.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SendRe extends ApiStruct {

    /**
     * Two named error values; this class never compares error against them.
     */
    public static final String ERROR_UNPAID = "unpaid";
    public static final String ERROR_FLOOD = "flood";

    /**
     * Source-retention marker with no members; the compiler discards it, so it adds no runtime
     * check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Error {}

    public boolean noCheck = false;
    @Nullable
    public String error;
    public Boolean ok;
    public SendRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        _T = 5094;
        _CL = "D\\Ligo20__SendRe";
        init(json);
    }
    public SendRe(JSONObject json) throws Exception {
        _T = 5094;
        _CL = "D\\Ligo20__SendRe";
        init(json);
    }
    public static SendRe cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 5094) return null;
        return new SendRe(json);
    }
    public SendRe() {
        _T = 5094;
        _CL = "D\\Ligo20__SendRe";
    }
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // error stays null unless the key holds a non-null value, so null means the JSON carried
        // no error string.
        if(json.has("error") && !json.isNull("error")) {
            error = json.optString("error", null);
        }
        // ok is null, not false, when the key is missing, so callers can see three states: true,
        // false and absent.
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
    }
    /**
     * A null error or ok removes that key from the output.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("error", error);
        o.put("ok", ok);
        return o;
    }
}

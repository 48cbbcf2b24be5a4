/*
 * The result of a share call: an ok flag, a pid and an optional error text, parsed from JSON under
 * type number 5422 and written back by toJSON. init checks "_t" unless noCheck is set or the key
 * is absent, and it throws on a mismatch, while cast returns null instead.
 */
package lv.zentabex.api.d.sieviesudiena21.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareRe extends ApiStruct {
    public String error;
    public Boolean ok;
    public Integer pid;
    public boolean noCheck = false;

    public ShareRe() {
        this._T = 5422;
        this._CL = "D\\Sieviesudiena21__ShareRe";
    }

    public ShareRe(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 5422;
        this._CL = "D\\Sieviesudiena21__ShareRe";
        this.noCheck = noCheck;
        init(obj);
    }

    public ShareRe(JSONObject obj) throws Exception {
        this._T = 5422;
        this._CL = "D\\Sieviesudiena21__ShareRe";
        init(obj);
    }

    public static ShareRe cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 5422) {
                return null;
            }
            return new ShareRe(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (this.noCheck || !obj.has("_t") || obj.optInt("_t") == this._T) {
                // error is assigned only when the key is present and not JSON null, so otherwise
                // it keeps its earlier value, which is null for a new object.
                if (obj.has("error") && !obj.isNull("error")) {
                    this.error = obj.optString("error", null);
                }
                this.ok = obj.isNull("ok") ? null : Boolean.valueOf(obj.optBoolean("ok"));
                // pid becomes 0 when missing, so a 0 cannot be told apart from an absent pid.
                this.pid = Integer.valueOf(obj.optInt("pid"));
                return;
            }
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null error or ok removes its key from the output, so a round trip keeps absent values
        // absent.
        json.put("error", this.error);
        json.put("ok", this.ok);
        json.put("pid", this.pid);
        return json;
    }
}

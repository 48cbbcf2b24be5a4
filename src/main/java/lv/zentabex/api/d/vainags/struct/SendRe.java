/*
 * Holds a "paidCount" number and an optional nested Status object read from JSON tagged 4511, and
 * writes both back. init builds the Status through its constructor only when "status" is present
 * and not null.
 */
package lv.zentabex.api.d.vainags.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendRe extends ApiStruct {
    public Status status;
    public Integer paidCount;
    /**
     * This field is declared after the others but is still initialized before any constructor body
     * runs, so the two-argument constructor's assignment is not overwritten.
     */
    public boolean noCheck = false;

    public SendRe() {
        this._T = 4511;
        this._CL = "D\\Vainags__SendRe";
    }

    public SendRe(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4511;
        this._CL = "D\\Vainags__SendRe";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public SendRe(JSONObject param) throws Exception {
        this._T = 4511;
        this._CL = "D\\Vainags__SendRe";
        init(param);
    }

    public static SendRe cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4511) {
            return null;
        }
        return new SendRe(param);
    }

    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        paidCount = param.optInt("paidCount");
        if (param.has("status") && !param.isNull("status")) {
            status = new Status(param.optJSONObject("status"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        root.put("paidCount", paidCount);
        // Both branches write the "status" key. With a null status, org.json's put removes the
        // key, so the output has no "status" entry rather than a JSON null. A set status is nested
        // as its own toJSON object.
        if (status == null) {
            root.put("status", status);
        } else {
            root.put("status", status.toJSON());
        }
        return root;
    }
}

/*
 * Holds a type-700 reply with a credits count and an ok flag, converting between org.json objects
 * and fields. init checks the "_t" tag unless noCheck is set.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PayApiTrRe extends ApiStruct {

    public boolean noCheck = false;
    public Integer credits;
    public Boolean ok;

    public PayApiTrRe() {
        _T = 700;
        _CL = "Opa__PayApiTrRe";
    }

    public PayApiTrRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 700;
        this._CL = "Opa__PayApiTrRe";
        this.noCheck = noCheck;
        init(json);
    }

    public PayApiTrRe(JSONObject json) throws Exception {
        this._T = 700;
        this._CL = "Opa__PayApiTrRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a tag other than 700.
     */
    public static PayApiTrRe cast(JSONObject json) throws Exception {
        PayApiTrRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 700)
                return null;

            restRet = new PayApiTrRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // credits becomes 0 when missing. ok stays null when missing or JSON null, so only ok
        // tells absent apart from false.
        credits = json.optInt("credits");
        ok = (json.has("ok") && json.isNull("ok")==false) ? json.optBoolean("ok") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        jsonObject.put("credits", credits);

        // A null ok is dropped by put, leaving no "ok" key.
        jsonObject.put("ok", ok);

        return jsonObject;
    }
}

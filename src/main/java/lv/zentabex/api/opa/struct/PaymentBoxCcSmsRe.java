/*
 * Holds a type-692 reply whose only data is the string list so, converting between org.json and
 * fields. Every JSON path ends in init, which validates the "_t" tag unless noCheck is set.
 */
package lv.zentabex.api.opa.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBoxCcSmsRe extends ApiStruct {

    public boolean noCheck = false;
    public List<String> so = new ArrayList<String>();

    public PaymentBoxCcSmsRe() {
        _T = 692;
        _CL = "Opa__PaymentBoxCcSmsRe";
    }

    public PaymentBoxCcSmsRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 692;
        this._CL = "Opa__PaymentBoxCcSmsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public PaymentBoxCcSmsRe(JSONObject json) throws Exception {
        this._T = 692;
        this._CL = "Opa__PaymentBoxCcSmsRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a tag other than 692.
     */
    public static PaymentBoxCcSmsRe cast(JSONObject json) throws Exception {
        PaymentBoxCcSmsRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 692)
                return null;

            restRet = new PaymentBoxCcSmsRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Values are appended in array order. JSON null elements become null and others take their
        // string form. A second init adds to the list rather than replacing it.
        if (json.has("so") && !json.isNull("so")) {
            JSONArray soArray = json.optJSONArray("so");
            for (int i = 0; i < soArray.length(); i++) {
                so.add(soArray.optString(i, null));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        // The list is always written, as an empty array when it has no entries.
        JSONArray soJSON = new JSONArray();
        for (String arrayValue : so)
            soJSON.put(arrayValue);
        jsonObject.put("so", soJSON);

        return jsonObject;
    }
}

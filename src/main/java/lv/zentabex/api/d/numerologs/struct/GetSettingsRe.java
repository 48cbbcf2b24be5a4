/*
 * Holds two optional flags and an integer for JSON exchange under type id 2309. init reads the
 * three keys, toJSON writes them back after "_t", and cast builds an instance only when "_t"
 * matches.
 */
package lv.zentabex.api.d.numerologs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsRe extends ApiStruct {
    public Boolean paid;
    public Integer superSecretId;
    public Boolean unsubscribed;

    public boolean noCheck = false;

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Missing or null booleans become null. superSecretId uses optInt, which gives 0 for a
        // missing key, so it is never null after init. A numeric string such as "42" is parsed to
        // 42.
        paid = obj.isNull("paid") ? null : Boolean.valueOf(obj.optBoolean("paid"));
        superSecretId = Integer.valueOf(obj.optInt("superSecretId"));
        unsubscribed = obj.isNull("unsubscribed") ? null : Boolean.valueOf(obj.optBoolean("unsubscribed"));
    }

    public GetSettingsRe() {
        super();
        _T = 2309;
        _CL = "D\\Numerologs__GetSettingsRe";
    }

    public GetSettingsRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2309;
        _CL = "D\\Numerologs__GetSettingsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetSettingsRe(JSONObject json) throws Exception {
        super();
        _T = 2309;
        _CL = "D\\Numerologs__GetSettingsRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or any "_t" other than 2309.
     */
    public static GetSettingsRe cast(JSONObject obj) throws Exception {
        GetSettingsRe res = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 2309) return null;
            else res = new GetSettingsRe(obj);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Null flags are omitted from the output, because put with null removes the key.
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("paid", paid);
        obj.put("superSecretId", superSecretId);
        obj.put("unsubscribed", unsubscribed);
        return obj;
    }
}

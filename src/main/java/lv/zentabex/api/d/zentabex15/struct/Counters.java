/*
 * Reply structure with type code 4323 holding two nullable flags, "opened" and "shared". Parsing
 * goes through init, which rejects a mismatching "_t" unless noCheck is set. toJSON writes the
 * same keys back.
 */
package lv.zentabex.api.d.zentabex15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean opened;
    public Boolean shared;
    public boolean noCheck = false;

    public Counters() {
        this._T = 4323;
        this._CL = "D\\Zentabex15__Counters";
    }

    /**
     * Returns null for null input, for a missing "_t", or for any other code. Only "_t" 4320 or
     * similar wrong codes yield null; 4323 builds a checked instance.
     */
    public static Counters cast(JSONObject jSONObject) throws Exception {
        if (jSONObject != null && jSONObject.has("_t")) {
            return jSONObject.optInt("_t") != 4323 ? null : new Counters(jSONObject);
        } else {
            return null;
        }
    }

    public void init(JSONObject jSONObject) throws Exception {
        if (jSONObject == null) {
            return;
        }

        // The check is skipped when noCheck is true or when "_t" is absent. For example, "_t":
        // 4320 throws here.
        if (!noCheck && jSONObject.has("_t") && jSONObject.optInt("_t") != this._T) {
            throw new Exception(
                new StringBuilder().append("Undefined type ").append(this._T).append("; Check your API SDK version!!!").toString()
            );
        }
        // isNull is true both for a missing key and for JSON null, so either case gives null
        // rather than false.
        this.opened = jSONObject.isNull("opened") ? null : Boolean.valueOf(jSONObject.optBoolean("opened"));
        this.shared = jSONObject.isNull("shared") ? null : Boolean.valueOf(jSONObject.optBoolean("shared"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
        jSONObject.put("_t", this._T);
        jSONObject.put("opened", this.opened);
        jSONObject.put("shared", this.shared);
        return jSONObject;
    }
    /**
     * noCheck is assigned before init because the field initializer has already run. Setting it
     * afterwards would let the "_t" check throw first.
     */
    public Counters(JSONObject jSONObject, boolean noCheck) throws Exception {
        this._T = 4323;
        this._CL = "D\\Zentabex15__Counters";
        this.noCheck = noCheck;
        init(jSONObject);
    }

    public Counters(JSONObject jSONObject) throws Exception {
        this._T = 4323;
        this._CL = "D\\Zentabex15__Counters";
        init(jSONObject);
    }
}

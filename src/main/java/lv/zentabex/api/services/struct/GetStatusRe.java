/*
 * Carries an activation flag and an optional expiry number, parsed from JSON and serialised back.
 * init checks "_t" against 3324, then reads both values so that missing keys stay null. toJSON
 * writes the fields and omits nulls.
 */
package lv.zentabex.api.services.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GetStatusRe extends ApiStruct {
    /**
     * Activation status.
     */
    public Boolean active;
    /**
     * Expiry value, null when absent.
     */
    public @Nullable Integer expires;

    public GetStatusRe() {
        _T = 3324;
        _CL = "Services__GetStatusRe";
    }

    /**
     * Returns null for null input, a missing "_t" or any code but 3324; otherwise it builds a
     * checked instance.
     */
    public static GetStatusRe cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        GetStatusRe castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 3324:
                    castedStruct = new GetStatusRe(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * With noCheck true, a differing "_t" is accepted.
     */
    public GetStatusRe(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 3324;
        _CL = "Services__GetStatusRe";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public GetStatusRe(JSONObject jStruct) throws Exception {
        _T = 3324;
        _CL = "Services__GetStatusRe";
        init(jStruct);
    }

    public boolean noCheck = false;

    public void init(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return;
        }
        if (!noCheck) {
            if (jStruct.has("_t")) {
                int type = jStruct.optInt("_t");
                if (type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // active is null when absent or JSON null, and false when present but not boolean.
        this.active = jStruct.isNull("active") ? null : jStruct.optBoolean("active");
        // Unlike Item.expires, a missing value stays null here. A present but non-numeric value
        // becomes 0, so {"expires":"x"} gives 0.
        this.expires = jStruct.isNull("expires") ? null : jStruct.optInt("expires");
    }

    /**
     * As JSONObject
     *
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jStruct = super.toJSON();
        jStruct.put("_t", _T);
        jStruct.put("active", active);
        // A null expires is dropped from the output rather than written as null.
        jStruct.put("expires", expires);
        return jStruct;
    }
}

/*
 * Request with no fields beyond its type code. toJSON writes only the base JSON and _t, and _re
 * discards the reply, so re is always null.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandStats extends ApiMethod<ApiStruct> {

    public BrandStats() {
        this._T = 1014;
        this._CL = "D\\Atklajlatvijasgarsu__BrandStats";
    }

    /**
     * Ignores the reply contents entirely.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        return j;
    }
}

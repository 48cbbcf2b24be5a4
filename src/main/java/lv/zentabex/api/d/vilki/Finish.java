/*
 * Parameterless request whose JSON holds only the base fields and "_t". The reply is not parsed,
 * and the result is set to null.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Finish extends ApiMethod<ApiStruct> {
    /**
     * Only the _T and _CL values set here distinguish this request from DeleteTeam, which has the
     * same shape.
     */
    public Finish() {
        _T = 3278;
        _CL = "D\\Vilki__Finish";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = null; 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}

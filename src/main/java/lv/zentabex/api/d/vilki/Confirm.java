/*
 * Request that sends a team ID and expects no result data. toJSON adds tid to the base request
 * from ApiMethod, and _re ignores the response body.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Confirm extends ApiMethod<ApiStruct> {
    /**
     * Team ID
     */
    public Integer tid; 

    public Confirm() {
        _T = 3275;
        _CL = "D\\Vilki__Confirm";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is not parsed; the result is set to null.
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

        json.put("tid",tid);
        return json;
    }
}

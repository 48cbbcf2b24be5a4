/*
 * Request that submits a phone string and expects no result data. toJSON extends the base request
 * built by ApiMethod, and _re discards the response body.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPhone extends ApiMethod<ApiStruct> {
    public String phone; 

    public AddPhone() {
        _T = 3271;
        _CL = "D\\Vilki__AddPhone";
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

        // A null phone is dropped from the request, because JSONObject.put removes the key when
        // given a null value.
        json.put("phone",phone);
        return json;
    }
}

/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and discards the reply, so
 * ApiStruct serves only as a placeholder result type.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleScratches extends ApiMethod<ApiStruct>{

    public ToggleScratches(){
        this._T = 4647;
        this._CL = "D\\Skrape__ToggleScratches";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is not read here, and re is explicitly set to null on every call.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        return request;
    }
}

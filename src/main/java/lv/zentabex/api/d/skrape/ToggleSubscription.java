/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and discards the reply,
 * like ToggleScratches, with a different _T and _CL.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct>{

    public ToggleSubscription(){
        this._T = 4000;
        this._CL = "D\\Skrape__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Setting re to null on each reply means an earlier result never survives a later call.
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

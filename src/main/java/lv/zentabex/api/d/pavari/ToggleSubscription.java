/*
 * Sends a request with only its type code; whatever comes back, no result object is built, so re
 * stays null.
 */
package lv.zentabex.api.d.pavari;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription(){
        this._T = 3433;
        this._CL = "D\\Pavari__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply body is ignored, so any listener typed to ApiStruct will see a null result.
        re = null;
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}

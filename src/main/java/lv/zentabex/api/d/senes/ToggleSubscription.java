/*
 * Sends a request with no parameters and keeps nothing from the reply. _re sets the result to null
 * whatever comes back, so there is no parsed struct to read after the call.
 */
package lv.zentabex.api.d.senes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription(){
        _T = 4607;
        _CL = "D\\Senes__ToggleSubscription";
    }
    
    @Override
    public void _re(JSONObject response)
                              throws Exception {
        // The response is never read, so any content the server sends is ignored here.
        this.re = null;
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        
        return jsonObject;
    }
}

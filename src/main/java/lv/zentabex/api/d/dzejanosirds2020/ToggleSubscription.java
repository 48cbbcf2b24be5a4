/*
 * Sends the contest-notices subscription request with no parameters, so toJSON adds only "_t" to
 * the base JSON.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Piesakās konkursa paziņojumiem
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        _T = 5257;
        _CL = "D\\Dzejanosirds2020__ToggleSubscription";
    }
    
    /**
     * re is always set to null here, whatever the response holds, so no result object is built for
     * this call.
     */
    @Override public void _re(JSONObject response) throws Exception {
        re = null;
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

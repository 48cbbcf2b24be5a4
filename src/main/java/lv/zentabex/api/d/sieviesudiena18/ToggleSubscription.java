/*
 * Sends a request tagged 3750 with no parameters besides "_t", and keeps no parsed reply.
 */
package lv.zentabex.api.d.sieviesudiena18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        _T = 3750;
        _CL = "D\\Sieviesudiena18__ToggleSubscription";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply body is ignored, and re is set to null whatever the response holds.
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        return obj;
    }
}

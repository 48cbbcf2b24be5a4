/*
 * Sends a request with no parameters beyond the code from _T, and discards any reply by setting re
 * to null in _re.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    
    public ToggleSubscription() {
        _T = 5427;
        _CL = "D\\Cepumi__ToggleSubscription";
    }

    /**
     * obj is ignored, so callers get no reply data from this request.
     */
    @Override
    public void _re(JSONObject obj) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}

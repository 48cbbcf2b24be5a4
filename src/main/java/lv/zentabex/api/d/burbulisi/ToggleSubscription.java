/*
 * Sends a parameterless request tagged 5169 and keeps no data from the reply.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Toggle subscription status
*/
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        super();
        _T = 5169;
        _CL = "D\\Burbulisi__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The reply body is ignored and re is set to null, so no decoded object is kept for this
        // call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Only the tag is added, since this request has no parameters of its own.
        json.put("_t", _T);

        return json;
    }
}

/*
 * Request for action 4205 that sends no parameters besides the type code. The reply is not
 * decoded, so listeners are typed on ApiStruct and receive no result object.
 */
package lv.zentabex.api.d.pasts18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        _T = 4205;
        _CL = "D\\Pasts18__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jobj) throws Exception {
        // Every response is discarded and re stays null.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);
        return jobj;
    }
}

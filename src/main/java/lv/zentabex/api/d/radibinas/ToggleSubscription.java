/*
 * Sends tag 5452 with no parameters and reads nothing from the reply: _re sets re to null, and the
 * listener is typed only to the base ApiStruct.
 */
package lv.zentabex.api.d.radibinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 5452;
        _CL = "D\\Radibinas__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jObj) throws Exception {
        // The reply body is discarded; re is null after every call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        return jObj;
    }
}

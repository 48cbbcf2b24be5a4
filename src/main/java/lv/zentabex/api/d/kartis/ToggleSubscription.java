/*
 * Sends code 5061 with no parameters and keeps no result: _re sets re to null whatever the
 * response contains, and the listener is typed to the base ApiStruct.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 5061;
        _CL = "D\\Kartis__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The request is identified only by "_t".
        json.put("_t", _T);
        return json;
    }
}

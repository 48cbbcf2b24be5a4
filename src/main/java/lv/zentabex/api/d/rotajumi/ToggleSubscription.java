/*
 * Sends a request carrying only its type code and parses nothing from the reply.
 */
package lv.zentabex.api.d.rotajumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription(){
        _T = 4812;
        _CL = "D\\Rotajumi__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The response body is ignored: re is set to null on every reply, so code reading the
        // result must expect null rather than an ApiStruct.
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

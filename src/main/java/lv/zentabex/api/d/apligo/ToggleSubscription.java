/*
 * Tagged request with no parameters whose reply content is not kept. _re ignores the incoming
 * JSON, and the listener is typed to the base ApiStruct.
 */
package lv.zentabex.api.d.apligo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 2031;
        _CL = "D\\Apligo__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // re is set to null whatever the reply contains, so the JSON passed in is discarded.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        return jsonObject;
    }
}

/*
 * Request with only the type code 5537; its result type is the base ApiStruct, and _re never
 * parses the reply.
 */
package lv.zentabex.api.d.setev;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 5537;
        _CL = "D\\Setev__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jSon) throws Exception {
        // re is set to null whatever the reply contains, so it holds no data after a reply.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> OnSuccessListener) {
        this.successListener = OnSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        return jSon;
    }
}

/*
 * Request with no parameters, tagged 4960 and built like ToggleOnProfile: toJSON sends only the
 * tag, and the reply is discarded.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        super();
        _T = 4960;
        _CL = "D\\Sveicam__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        // re is null after this whatever jRoot contains, so a caller reading re gets no data from
        // the reply.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        return jpack;
    }

}

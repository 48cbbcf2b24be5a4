/*
 * Request with no parameters, tagged 4970 and typed to the bare ApiStruct; it sends only the tag
 * and keeps no data from the reply.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleOnProfile extends ApiMethod<ApiStruct> {

    public ToggleOnProfile() {
        super();
        _T = 4970;
        _CL = "D\\Sveicam__ToggleOnProfile";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        // The reply body is ignored: re is set to null whatever jRoot holds, so callers get no
        // parsed result and this step cannot throw.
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

/*
 * Sends a bare request with only _t added to the base body and parses nothing from the reply. Its
 * result type is the plain ApiStruct, and no struct is ever built from the response.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        _T = 3768;
        _CL = "D\\Lieldienas18__ToggleSubscription";
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        // re is set to null whatever the response contains, so a success never carries a parsed
        // value.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        return j;
    }
}

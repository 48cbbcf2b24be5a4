/*
 * Describes a parameterless API call typed to the base ApiStruct. toJSON adds "_t" = 1631 to the
 * base JSON, and _re ignores the response.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class skipUser extends ApiMethod<ApiStruct> {

    public skipUser() {
        _T = 1631;
        _CL = "D\\Lieldienas16__skipUser";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // re is always set to null here, so nothing from the response is kept for this call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}

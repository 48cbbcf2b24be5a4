/*
 * Describes a parameterless API call typed to the base ApiStruct. toJSON adds "_t" = 1627 to the
 * base JSON, and _re discards the response.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class createUser extends ApiMethod<ApiStruct> {

    public createUser() {
        _T = 1627;
        _CL = "D\\Lieldienas16__createUser";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // re is set to null whatever the response holds, so this call keeps no parsed result.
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

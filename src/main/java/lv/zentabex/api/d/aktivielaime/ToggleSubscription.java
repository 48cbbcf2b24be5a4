/*
 * Request object sending only _T under "_t" on top of super.toJSON, whose response body is never
 * read.
 */
package lv.zentabex.api.d.aktivielaime;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 5889;
        _CL = "D\\Aktivielaime__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The response JSON is ignored and re is set to null, so re holds no struct after a
        // response, whatever the JSON contained.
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

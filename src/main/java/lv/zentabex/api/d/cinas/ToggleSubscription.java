/*
 * Adds only "_t" to the base JSON. Its result type is the general ApiStruct, and _re keeps no
 * result at all.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        _T = 5196;
        _CL = "D\\Cinas__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Nothing is read from the given JSON, so re is null after any successful call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}

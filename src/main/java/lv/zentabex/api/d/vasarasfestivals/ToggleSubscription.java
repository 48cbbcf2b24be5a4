/*
 * Sends a request with _t code 2140 that carries only the inherited keys and takes no parameters.
 * _re discards the reply by setting re to null, so the success result is always null.
 */
package lv.zentabex.api.d.vasarasfestivals;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        _T = 2140;
        _CL = "D\\Vasarasfestivals__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);

        return jObj;
    }
}

/*
 * Request tagged 4339 that carries no parameters and discards its reply: toJSON adds only the tag
 * to the base fields, and _re leaves re null.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 4339;
        _CL = "D\\Lieldienas19__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // No result object is built from the reply, whatever JSON arrives.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}

/*
 * Request tagged 864 with no parameters and no parsed result. toJSON() sends only the tag, and
 * _re() always sets re to null, so the success listener gets no structure.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    {
        _T = 864;
        _CL = "D\\Flirts__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response content is ignored here; nothing is read from it.
        super.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}

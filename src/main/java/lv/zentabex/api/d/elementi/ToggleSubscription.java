/*
 * Builds a request with no fields of its own whose reply content is discarded. The constructor
 * sets _T, toJSON writes it as "_t" into the base class body, and _re ignores the reply.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * toggleSubscription
 *
 * Request type 4997; the response carries no parsed data.
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription()
    {
        _T = 4997;
        _CL = "D\\Elementi__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        // re is null after this whatever input holds, so any code that reads re here gets null
        // rather than an ApiStruct.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }

}

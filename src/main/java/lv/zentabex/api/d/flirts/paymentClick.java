/*
 * Request tagged 2049 with no parameters whose reply is not parsed. toJSON() sends only the tag,
 * and _re() sets re to null whatever the response holds.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class paymentClick extends ApiMethod<ApiStruct> {

    {
        _T = 2049;
        _CL = "D\\Flirts__paymentClick";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is discarded, so the listener's result is always null.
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

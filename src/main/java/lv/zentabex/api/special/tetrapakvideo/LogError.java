/*
 * Builds a request that sends the string err with its type code and keeps no typed result.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class LogError extends ApiMethod<ApiStruct> {
    public String err;

    public LogError() {
        _T = 2551;
        _CL = "Special\\Tetrapakvideo__LogError";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is ignored, and re is set to null on every call.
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
        // A null err is removed by put rather than sent, so the request then carries only the base
        // fields and "_t".
        json.put("err", err);
        return json;
    }

}

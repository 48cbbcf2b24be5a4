/*
 * Builds a request that sends the string flv with its type code and keeps no typed result.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveResult extends ApiMethod<ApiStruct> {
    public String flv;

    public SaveResult() {
        _T = 2547;
        _CL = "Special\\Tetrapakvideo__SaveResult";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Whatever the server returns, re is left null.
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
        // A null flv is dropped by put rather than written, so only the base fields and "_t"
        // remain.
        json.put("flv", flv);
        return json;
    }

}

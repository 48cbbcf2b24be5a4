/*
 * Request for method 2359 carrying a single kw string. _re ignores the response body and sets re
 * to null, so no result object is built; the listener type is the base ApiStruct.
 */
package lv.zentabex.api.d.kodoma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class KodomaStats extends ApiMethod<ApiStruct> {

    public KodomaStats() {
        super();
        _T = 2359;
        _CL = "D\\Kodoma__KodomaStats";
    }

    public String kw;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null;
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // A null kw is dropped from the request by put.
        obj.put("kw",kw);
        return obj;
    }
}

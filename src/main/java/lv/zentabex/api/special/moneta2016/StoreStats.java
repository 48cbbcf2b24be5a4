/*
 * Request with type code 3004 that sends the kw value. The reply is dropped by _re, which leaves
 * re null.
 */
package lv.zentabex.api.special.moneta2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStats extends ApiMethod<ApiStruct> {
    /**
     * Sent as "kw". A null value makes org.json's put remove the key, so the field is then missing
     * from the body.
     */
    public String kw;

    public StoreStats() {
        _T = 3004;
        _CL = "Special\\Moneta2016__StoreStats";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("kw", kw);
        return json;
    }
}

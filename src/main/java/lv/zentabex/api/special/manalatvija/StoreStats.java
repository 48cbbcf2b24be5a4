/*
 * Request with type code 2526 that sends the kw value. Its reply is not parsed, so it gives
 * callers no result object.
 */
package lv.zentabex.api.special.manalatvija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStats extends ApiMethod<ApiStruct> {
    /**
     * Sent as "kw". When it is null, org.json's put removes the key instead of writing a JSON
     * null.
     */
    public String kw;

    public StoreStats() {
        _T = 2526;
        _CL = "Special\\Manalatvija__StoreStats";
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

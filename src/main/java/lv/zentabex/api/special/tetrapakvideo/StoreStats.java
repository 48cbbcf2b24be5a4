/*
 * Builds a request that sends the string kw with its type code; _re discards any reply and leaves
 * re null.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStats extends ApiMethod<ApiStruct> {
    public String kw;

    public StoreStats() {
        _T = 2530;
        _CL = "Special\\Tetrapakvideo__StoreStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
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
        // A null kw is removed by put, so the key is omitted from the request rather than sent as
        // JSON null.
        json.put("kw", kw);
        return json;
    }

}

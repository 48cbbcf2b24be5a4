/*
 * Builds a request that sends one string, kw, under _t value 2619, with _re setting re to null so
 * no response data is kept.
 */
package lv.zentabex.api.special.drogaspasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStats extends ApiMethod<ApiStruct> {

    public String kw;

    {
        _T = 2619;
        _CL = "Special\\Drogaspasts__StoreStats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // A null kw leaves the key out, since org.json put removes a key whose value is null.
        ret.put("kw", kw);
        return ret;
    }
}

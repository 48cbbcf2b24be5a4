/*
 * Records a statistics keyword by sending kw with transaction type 2953; no reply is parsed, so re
 * stays null.
 */
package lv.zentabex.api.special.kinoeksperts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/*
  StoreStats
 */
public class StoreStats extends ApiMethod<ApiStruct>{
    public String kw;

    public StoreStats()
    {
        _T = 2953;
        _CL = "Special\\Kinoeksperts__StoreStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type
        // If kw is null, org.json drops the key, so the request then carries only the base fields
        // and _t.
        json.put("kw", kw);

        return json;
    }
}

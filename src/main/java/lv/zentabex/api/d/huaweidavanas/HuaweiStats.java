/*
 * Statistics request that carries only its type code. Its reply is never parsed: _re sets re to
 * null whatever JSON arrives, so listeners typed on ApiStruct get no parsed fields from this
 * class.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Statistikas pieprasījums; atbilde netiek apstrādāta
 */
public class HuaweiStats extends ApiMethod<ApiStruct> {


    public HuaweiStats() {
        super();
        _T = 1144;
        _CL = "D\\Huaweidavanas__HuaweiStats";
    }


    /**
     * The JSON argument is ignored; re is reset to null even if it held a value before.
     */
    public void _re(JSONObject j) throws Exception {
        re = null;
    }

    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        return j;
    }

}

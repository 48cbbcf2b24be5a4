/*
 * Request with type code 3064 that sends answers and result. The reply is discarded and re stays
 * null.
 */
package lv.zentabex.api.special.mitugraveji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveResult extends ApiMethod<ApiStruct> {
    public String answers;
    /**
     * Boxed so it can be left unset: a null Integer makes put(String, Object) remove the key, so
     * "result" is left out rather than sent as 0.
     */
    public Integer result;

    public SaveResult() {
        _T = 3064;
        _CL = "Special\\Mitugraveji__SaveResult";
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
        json.put("answers", answers);
        json.put("result", result);
        return json;
    }
}

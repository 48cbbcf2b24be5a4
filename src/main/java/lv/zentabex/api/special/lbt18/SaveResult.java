/*
 * Describes a request that submits one integer result. The reply body is not read, so nothing is
 * parsed into a result object.
 */
package lv.zentabex.api.special.lbt18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveResult extends ApiMethod<ApiStruct> {
    public Integer result;

    public SaveResult() {
        _T = 3896;
        _CL = "Special\\Lbt18__SaveResult";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // result goes through put(String, Object), so leaving it null omits the "result" key
        // instead of throwing.
        json.put("result", result);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}

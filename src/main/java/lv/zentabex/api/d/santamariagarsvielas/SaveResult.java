/*
 * Serializes a request of type 1462 carrying an optional integer result; any reply body is ignored
 * and re is left null.
 */
package lv.zentabex.api.d.santamariagarsvielas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveResult  extends ApiMethod<ApiStruct> {
    public Integer result;

    public SaveResult () {
        this._T = 1462;
        this._CL = "D\\Santamariagarsvielas__SaveResult";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Nothing is read from jsonObject, so a successful call delivers no data.
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);
        // A null result removes the key under org.json rules, so the server then sees no result
        // field at all.
        jSon.put("result", result);

        return jSon;
    }
}

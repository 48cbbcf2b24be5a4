/*
 * A request that sends one kw string under type code 5492; like ActualClick, it builds no result
 * and leaves re null.
 */
package lv.zentabex.api.mobile;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<ApiStruct> {

    public String kw;

    {
        _T = 5492;
        _CL = "Mobile__Stats";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        // The response is not read, whatever it holds.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null kw is left out of the request.
        obj.put("kw", kw);
        return obj;
    }
}

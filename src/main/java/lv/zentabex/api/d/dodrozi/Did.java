/*
 * Request tagged 5407 that sends the string kw and keeps no result: _re ignores the reply and
 * leaves re null whatever the server returns.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Did extends ApiMethod<ApiStruct> {

    public String kw;

    {
        _T = 5407;
        _CL = "D\\Dodrozi__Did";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null kw leaves the key out, since Android's JSONObject.put removes the mapping when
        // given a null value.
        object.put("kw", kw);
        return object;
    }
}

/*
 * Builds a request that carries the kw string with the type code set in the constructor and builds
 * no result from the reply; toJSON adds _t and kw on top of the base fields.
 */
package lv.zentabex.api.d.gads2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

    public String kw;

    public DoAction() {
        _T = 3678;
        _CL = "D\\Gads2017__DoAction";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The reply body is not parsed; re is set to null even when data holds fields.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("kw", kw);
        return json;
    }


}

/*
 * Request wrapper for remote call type 3959 that sends one integer field, aa. The reply is never
 * parsed, so re is always null after _re.
 */
package lv.zentabex.api.special.zilenakotni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ttt extends ApiMethod<ApiStruct> {

    public Integer aa;

    public ttt() {
        _T = 3959;
        _CL = "Special\\Zilenakotni__ttt";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply body is ignored.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override 
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null aa removes the key, so the request then holds only the base fields and _t.
        json.put("aa", aa);

        return json;
    }
}

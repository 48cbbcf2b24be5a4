/*
 * Sends a type 1477 request with no fields beyond the base ones and discards the reply.
 */
package lv.zentabex.api.d.santamariagarsvielas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class prizeClick  extends ApiMethod<ApiStruct> {

    public prizeClick () {
        this._T = 1477;
        this._CL = "D\\Santamariagarsvielas__prizeClick";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply is never parsed, so re is null after a successful call.
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        // Written after super.toJSON(), so this tag replaces any _t already in the base object.
        jSon.put("_t", _T);

        return jSon;
    }
}

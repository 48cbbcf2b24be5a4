/*
 * Request method tagged 3159 with no parameters of its own. toJSON sends only the tag, and _re
 * discards the reply by setting re to null.
 */
package lv.zentabex.api.special.izgarsovasaru;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class makeSay extends ApiMethod<ApiStruct> {

    public makeSay() {
        _T = 3159;
        _CL = "Special\\Izgarsovasaru__makeSay";
    }

    /**
     * The response body is not parsed; re is set to null on every reply.
     */
    @Override public void _re(JSONObject jObj) throws Exception { re = null; }

    /**
     * Sets action on server response
     * @param successListener
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        return jObj;
    }
}

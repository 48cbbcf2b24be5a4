/*
 * Request wrapper for remote call type 2674 that sends one integer, tmpId. No reply data is
 * parsed, and re always stays null.
 */
package lv.zentabex.api.special.zilenakotni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class makeSay extends ApiMethod<ApiStruct> {

    public Integer tmpId;

    public makeSay() {
        _T = 2674;
        _CL = "Special\\Zilenakotni__makeSay";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Any reply body is discarded.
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
        // If tmpId is null, JSONObject.put removes the key, so the request carries no tmpId.
        json.put("tmpId", tmpId);

        return json;
    }
}

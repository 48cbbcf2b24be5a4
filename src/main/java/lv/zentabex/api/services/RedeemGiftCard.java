/*
 * Sends a single code string in a request tagged with the type number from the initializer. _re
 * parses the reply into a RedeemGiftCardRe held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.RedeemGiftCardRe;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemGiftCard extends ApiMethod<RedeemGiftCardRe> {

    // request parameters
    public String code;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new RedeemGiftCardRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RedeemGiftCardRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        // If code is null, put removes the key, so the request carries no code at all.
        json.put("code", code); // string
        // </editor-fold>
        return json;
    }
    {
        _T = 4826;
        _CL = "Services__RedeemGiftCard";
    }
}

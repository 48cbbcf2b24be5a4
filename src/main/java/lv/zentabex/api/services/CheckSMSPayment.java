/*
 * Sends a numeric code, a keyword and an optional time in a request tagged with the type number
 * from the initializer. _re parses the reply into a CheckSMSPaymentRe held in re.
 */
package lv.zentabex.api.services;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.CheckSMSPaymentRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckSMSPayment extends ApiMethod<CheckSMSPaymentRe> {

    // request parameters
    public Integer code;
    public String keyword;
    @Nullable
    public Integer time;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new CheckSMSPaymentRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckSMSPaymentRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        // code is an Integer and is written as a JSON number, not a string.
        json.put("code", code); // number
        json.put("keyword", keyword); // string
        // time may be null, and then it is left out of the request.
        json.put("time", time); // number
        // </editor-fold>
        return json;
    }
    {
        _T = 742;
        _CL = "Services__CheckSMSPayment";
    }
}

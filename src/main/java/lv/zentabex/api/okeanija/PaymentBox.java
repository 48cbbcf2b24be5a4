/*
 * Requests payment box data for one transaction. toJSON adds type code 5626 and transactionId to
 * the base JSON. _re parses the reply into a PaymentBoxRe stored in re, which carries the
 * captions, options and flags of that box, and the registered listener is typed to PaymentBoxRe.
 */
package lv.zentabex.api.okeanija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.okeanija.struct.PaymentBoxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBox extends ApiMethod<PaymentBoxRe>
{
    public Integer transactionId;

    public PaymentBox()
    {
        _T = 5626;
        _CL = "Okeanija__PaymentBox";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new PaymentBoxRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PaymentBoxRe> _listener) {
        this.successListener = _listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // Left out of the JSON when null, since org.json put removes a key on a null value.
        json.put("transactionId",transactionId);
        return json;
    }
}

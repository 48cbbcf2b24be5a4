/*
 * Sends cc and name with type code 5627 and parses the reply into a PaymentBoxCcSmsRe, whose so
 * list holds the returned strings. toJSON appends these three keys to the base JSON, _re stores
 * the parsed reply in re, and the listener stored here is typed to that reply.
 */
package lv.zentabex.api.okeanija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.okeanija.struct.PaymentBoxCcSmsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBoxCcSms extends ApiMethod<PaymentBoxCcSmsRe>
{
    public String cc;
    public String name;

    public PaymentBoxCcSms()
    {
        _T = 5627;
        _CL = "Okeanija__PaymentBoxCcSms";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new PaymentBoxCcSmsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PaymentBoxCcSmsRe> _listener) {
        this.successListener = _listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // Either string left null is omitted from the request, because org.json put removes the
        // key instead of storing null.
        json.put("cc",cc);
        json.put("name",name);
        return json;
    }
}

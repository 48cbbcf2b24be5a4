/*
 * Reports an SMS payment using keyword, num and time, with type code 5628. toJSON appends these to
 * the base JSON, and _re parses the reply into an SmsPaymentOkRe stored in re. The success
 * listener registered here is typed to that reply class.
 */
package lv.zentabex.api.okeanija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.okeanija.struct.SmsPaymentOkRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsPaymentOk extends ApiMethod<SmsPaymentOkRe>
{
    public String keyword;
    public Integer num;
    public Integer time;

    public SmsPaymentOk()
    {
        _T = 5628;
        _CL = "Okeanija__SmsPaymentOk";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new SmsPaymentOkRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SmsPaymentOkRe> _listener) {
        this.successListener = _listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // Null fields are not serialized, because org.json put removes a key when handed null, so
        // the request carries only the values that were set.
        json.put("keyword",keyword);
        json.put("num",num);
        json.put("time",time);
        return json;
    }
}

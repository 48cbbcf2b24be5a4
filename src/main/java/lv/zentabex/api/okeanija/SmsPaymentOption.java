/*
 * Requests an SMS payment option, with type code 5629. The caller fills any of the six fields, and
 * toJSON writes all of them after "_t" onto the base JSON. _re parses the reply into an
 * SmsPaymentOptionRe kept in re, and the listener is typed to that reply.
 */
package lv.zentabex.api.okeanija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.okeanija.struct.SmsPaymentOptionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsPaymentOption extends ApiMethod<SmsPaymentOptionRe>
{
    public Integer apiTrId;
    public String cc;
    public Integer count;
    public Integer customId;
    public String name;
    public Integer uid;

    public SmsPaymentOption()
    {
        _T = 5629;
        _CL = "Okeanija__SmsPaymentOption";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new SmsPaymentOptionRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SmsPaymentOptionRe> _listener) {
        this.successListener = _listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // Each of these put calls omits its key when the field is null, since org.json removes a
        // mapping on a null value; a field left unset is simply absent rather than sent as JSON
        // null.
        json.put("apiTrId",apiTrId);
        json.put("cc",cc);
        json.put("count",count);
        json.put("customId",customId);
        json.put("name",name);
        json.put("uid",uid);
        return json;
    }
}

/*
 * Request of type 691 that sends two strings, cc and name, and whose reply becomes a
 * PaymentBoxCcSmsRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.PaymentBoxCcSmsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBoxCcSms extends ApiMethod<PaymentBoxCcSmsRe> {

	public String cc;
	public String name;
	
	public PaymentBoxCcSms() {
		
		_T = 691;
		_CL = "Opa__PaymentBoxCcSms";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Each call builds a new reply and replaces re. Exceptions are passed on.
		re = new PaymentBoxCcSmsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PaymentBoxCcSmsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// An unset cc or name is omitted from the JSON rather than sent as null.
		json.put("cc", cc);
		json.put("name", name);
		
		return json;
	}
}

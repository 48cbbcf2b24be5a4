/*
 * Request of type 592 that sends tr_id and uid and parses the reply into PaymentBoxRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.PaymentBoxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBox extends ApiMethod<PaymentBoxRe> {

	public Integer tr_id;
	public Integer uid;
	
	public PaymentBox() {
		
		_T = 592;
		_CL = "Opa__PaymentBox";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Overwrites re with a new object, and parsing exceptions propagate to the caller.
		re = new PaymentBoxRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PaymentBoxRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Keys for null fields are dropped, since org.json removes keys put with null.
		json.put("tr_id", tr_id);
		json.put("uid", uid);
		
		return json;
	}
}

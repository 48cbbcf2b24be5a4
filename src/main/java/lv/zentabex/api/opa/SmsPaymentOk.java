/*
 * Sends a keyword string with two integer values, num and time, and wraps the reply JSON in a
 * SmsPaymentOkRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.SmsPaymentOkRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsPaymentOk extends ApiMethod<SmsPaymentOkRe> {
	
	public String keyword;
	public Integer num;
	public Integer time;
	
	public SmsPaymentOk() {
		this._T = 695;
		this._CL = "Opa__SmsPaymentOk";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new SmsPaymentOkRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<SmsPaymentOkRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Each field maps to a key of the same name; a null field is removed from the object
		// instead of being written.
		jo.put("keyword", keyword);
		jo.put("num", num);
		jo.put("time", time);
		return jo;
	}
}

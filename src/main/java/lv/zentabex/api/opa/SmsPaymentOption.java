/*
 * Carries six request fields, two strings and four integers, written under keys equal to their
 * field names, and parses the reply into a SmsPaymentOptionRe held in re.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.SmsPaymentOptionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsPaymentOption extends ApiMethod<SmsPaymentOptionRe> {
	
	public Integer apiTrId;
	public String cc;
	public Integer count;
	public Integer customId;
	public String name;
	public Integer uid;
	
	public SmsPaymentOption() {
		this._T = 693;
		this._CL = "Opa__SmsPaymentOption";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		// re is overwritten on every call.
		re = new SmsPaymentOptionRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<SmsPaymentOptionRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Any of the six left null is omitted, not sent as a JSON null.
		jo.put("apiTrId", apiTrId);
		jo.put("cc", cc);
		jo.put("count", count);
		jo.put("customId", customId);
		jo.put("name", name);
		jo.put("uid", uid);
		return jo;
	}
}

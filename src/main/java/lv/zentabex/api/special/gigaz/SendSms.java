/*
 * Request carrying fid and phone. toJSON writes them after the "_t" tag, and _re parses the reply
 * into a SendSmsRe stored in re.
 */
package lv.zentabex.api.special.gigaz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.gigaz.struct.SendSmsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSms extends ApiMethod<SendSmsRe> {

	public Integer fid;
	public String phone;
	
	public SendSms() {
		_T = 2930;
		_CL = "Special\\Gigaz__SendSms";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new SendSmsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(
			OnSuccessListener<SendSmsRe> successListener) {
		this.successListener = successListener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		
		// A field left null is omitted, since org.json put removes the key for a null value.
		object.put("fid", fid);
		
		object.put("phone", phone);
		
		return object;
	}
}

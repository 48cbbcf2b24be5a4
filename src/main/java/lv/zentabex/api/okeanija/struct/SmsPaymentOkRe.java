/*
 * Holds a reply with a charged count and an optional extra string, read from and written to JSON
 * under type code 5619. Each constructor sets the type code and class label first, and init then
 * copies the fields. cast accepts only JSON whose "_t" equals 5619.
 */
package lv.zentabex.api.okeanija.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsPaymentOkRe extends ApiStruct {

	public Integer charged;
	@Nullable
	public String extra;
	public boolean noCheck = false;
	
	public SmsPaymentOkRe() {
	
		_T = 5619;
		_CL = "Okeanija__SmsPaymentOkRe";
	}
	
	public SmsPaymentOkRe(JSONObject json, boolean noCheck) throws Exception {
	
		_T = 5619;
		_CL = "Okeanija__SmsPaymentOkRe";
		// This must be set before init runs, because init reads it to decide whether a mismatched
		// "_t" is rejected.
		this.noCheck = noCheck;
		
		init(json);
	}

	public SmsPaymentOkRe(JSONObject json) throws Exception {
	
		_T = 5619;
		_CL = "Okeanija__SmsPaymentOkRe";
		
		init(json);
	}
	
	public static SmsPaymentOkRe cast(JSONObject json) throws Exception {

		if(json != null && json.has("_t")) {
		
			if(json.optInt("_t")!=5619) {
				return null;
			}
			return new SmsPaymentOkRe(json);
		}
		return null;
	}
	
	public void init(JSONObject json) throws Exception {

		if(json == null) return;

		// A missing "_t" passes. Only a present, different code throws, and the message shows the
		// expected code.
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// optInt gives 0 when "charged" is absent or not numeric, so after a non-null init this is
		// never null.
		charged = json.optInt("charged");
		if(json.has("extra") && !json.isNull("extra")) {
			extra = json.optString("extra", null);
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("charged", charged);
		// When extra is null the key is left out, because org.json removes a key put with a null
		// value.
		json.put("extra", extra);
		
		return json;
	}
}

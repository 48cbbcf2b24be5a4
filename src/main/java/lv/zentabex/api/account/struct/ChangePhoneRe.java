/*
 * Carries a single phone string under type tag 981; init parses it from JSON and toJSON writes it
 * back, and cast accepts only objects whose _t is present and equals 981.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneRe extends ApiStruct {
	public String phone;

	public boolean noCheck = false;

	public ChangePhoneRe() {
		_T = 981;
		_CL = "Account__ChangePhoneRe";
	}

	public ChangePhoneRe(JSONObject json, boolean nocheck) throws Exception {
		_T = 981;
		_CL = "Account__ChangePhoneRe";
		noCheck = nocheck;
		init(json);
	}

	public ChangePhoneRe(JSONObject json) throws Exception {
		_T = 981;
		_CL = "Account__ChangePhoneRe";
		init(json);
	}

	static public ChangePhoneRe cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 981) return null;

			return new ChangePhoneRe(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// A missing _t passes this check, so the constructors accept untagged objects that cast
		// would reject.
		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		if (json.has("phone") && !json.isNull("phone")) phone = json.optString(
				"phone", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		// org.json removes the key when the value is null, so an unset phone is left out of the
		// output.
		json.put("phone", phone);

		return json;
	}

}

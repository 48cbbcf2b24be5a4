/*
 * Parses and writes a type-4530 JSON object with a phone string, a phoneChanged flag and an
 * smsCount number. The constructors set the tag before init so its _t comparison has a value to
 * test against. cast refuses objects without a matching _t.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateConfirmEmailRe extends ApiStruct {
	public String phone;
	public Boolean phoneChanged;
	public Integer smsCount;

	public boolean noCheck = false;

	public CreateConfirmEmailRe() {
		_T = 4530;
		_CL = "Account__CreateConfirmEmailRe";
	}

	public CreateConfirmEmailRe(JSONObject json, boolean nocheck) throws Exception {
		_T = 4530;
		_CL = "Account__CreateConfirmEmailRe";
		noCheck = nocheck;
		init(json);
	}

	public CreateConfirmEmailRe(JSONObject json) throws Exception {
		_T = 4530;
		_CL = "Account__CreateConfirmEmailRe";
		init(json);
	}

	static public CreateConfirmEmailRe cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 4530) return null;

			return new CreateConfirmEmailRe(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		if (json.has("phone") && !json.isNull("phone")) phone = json.optString(
				"phone", null);
		// phoneChanged becomes null when its key is missing or null, while smsCount below falls
		// back to 0 through optInt, so a missing count reads as zero rather than null.
		phoneChanged = json.isNull("phoneChanged") ? null : json.optBoolean("phoneChanged");
		smsCount = json.optInt("smsCount");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("phone", phone);
		json.put("phoneChanged", phoneChanged);
		json.put("smsCount", smsCount);

		return json;
	}

}

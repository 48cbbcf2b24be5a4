/*
 * Reads and writes a type-1055 JSON object holding an apiKey string and an ok flag. The
 * constructors fix the tag and class label, then init parses the fields. cast returns null unless
 * _t is present and equals 1055. toJSON rebuilds the object from the base JSON plus the tag.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordRe extends ApiStruct {
	public String apiKey;
	public Boolean ok;

	public boolean noCheck = false;

	public ChangePasswordRe() {
		_T = 1055;
		_CL = "Account__ChangePasswordRe";
	}

	public ChangePasswordRe(JSONObject json, boolean nocheck) throws Exception {
		_T = 1055;
		_CL = "Account__ChangePasswordRe";
		noCheck = nocheck;
		init(json);
	}

	public ChangePasswordRe(JSONObject json) throws Exception {
		_T = 1055;
		_CL = "Account__ChangePasswordRe";
		init(json);
	}

	static public ChangePasswordRe cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 1055) return null;

			return new ChangePasswordRe(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		// An absent or null apiKey leaves the previous value in place, whereas ok below is reset
		// to null when its key is missing.
		if (json.has("apiKey") && !json.isNull("apiKey")) apiKey = json.optString(
				"apiKey", null);
		ok = json.isNull("ok") ? null : json.optBoolean("ok");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("apiKey", apiKey);
		json.put("ok", ok);

		return json;
	}

}

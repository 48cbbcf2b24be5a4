/*
 * Carries the profile fields for type tag 4535: birthday and sex as nullable integers; country,
 * email, name and surname as strings; and the isOAuth and isPhoneRequired flags. init reads each
 * field from JSON and toJSON writes them back under the same keys. cast admits only objects whose
 * _t equals 4535.
 */
package lv.zentabex.api.account.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateData extends ApiStruct {
	@Nullable
	public Integer birthday;
	public String country;
	@Nullable
	public String email;
	public Boolean isOAuth;
	public Boolean isPhoneRequired;
	@Nullable
	public String name;
	@Nullable
	public Integer sex;
	@Nullable
	public String surname;

	public boolean noCheck = false;

	public CreateData() {
		_T = 4535;
		_CL = "Account__CreateData";
	}

	public CreateData(JSONObject json, boolean nocheck) throws Exception {
		_T = 4535;
		_CL = "Account__CreateData";
		noCheck = nocheck;
		init(json);
	}

	public CreateData(JSONObject json) throws Exception {
		_T = 4535;
		_CL = "Account__CreateData";
		init(json);
	}

	static public CreateData cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 4535) return null;

			return new CreateData(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		// Checking isNull keeps birthday and sex null when absent, which optInt alone would turn
		// into 0; for example {"sex":null} leaves sex null, while {"sex":2} gives 2.
		birthday = json.isNull("birthday") ? null : json.optInt("birthday");
		// String fields are assigned only when present and non-null, so they keep any earlier
		// value if init runs again on an object that lacks them.
		if (json.has("country") && !json.isNull("country")) country = json.optString(
				"country", null);
		if (json.has("email") && !json.isNull("email")) email = json.optString(
				"email", null);
		isOAuth = json.isNull("isOAuth") ? null : json.optBoolean("isOAuth");
		isPhoneRequired = json.isNull("isPhoneRequired") ? null : json.optBoolean("isPhoneRequired");
		if (json.has("name") && !json.isNull("name")) name = json.optString(
				"name", null);
		sex = json.isNull("sex") ? null : json.optInt("sex");
		if (json.has("surname") && !json.isNull("surname")) surname = json.optString(
				"surname", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("birthday", birthday);
		json.put("country", country);
		json.put("email", email);
		json.put("isOAuth", isOAuth);
		json.put("isPhoneRequired", isPhoneRequired);
		json.put("name", name);
		json.put("sex", sex);
		json.put("surname", surname);

		return json;
	}

}

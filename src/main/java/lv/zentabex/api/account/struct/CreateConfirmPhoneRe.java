/*
 * Represents a type-4548 JSON object with an apiKey string and two nested structures, a Status and
 * a User. init fills the nested fields from their sub-objects. toJSON calls each nested toJSON in
 * turn, so serialization recurses through them.
 */
package lv.zentabex.api.account.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateConfirmPhoneRe extends ApiStruct {
	public String apiKey;
	public Status status;
	@Nullable
	public User user;

	public boolean noCheck = false;

	public CreateConfirmPhoneRe() {
		_T = 4548;
		_CL = "Account__CreateConfirmPhoneRe";
	}

	public CreateConfirmPhoneRe(JSONObject json, boolean nocheck) throws Exception {
		_T = 4548;
		_CL = "Account__CreateConfirmPhoneRe";
		noCheck = nocheck;
		init(json);
	}

	public CreateConfirmPhoneRe(JSONObject json) throws Exception {
		_T = 4548;
		_CL = "Account__CreateConfirmPhoneRe";
		init(json);
	}

	static public CreateConfirmPhoneRe cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 4548) return null;

			return new CreateConfirmPhoneRe(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		if (json.has("apiKey") && !json.isNull("apiKey")) apiKey = json.optString(
				"apiKey", null);
		// status is built with the Status constructor, while user below is routed through
		// User.cast rather than a constructor.
		if (json.has("status") && !json.isNull("status")) status = new Status(
				json.optJSONObject("status"));
		if (json.has("user") && !json.isNull("user")) user = User.cast(
				json.optJSONObject("user"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("apiKey", apiKey);
		// A null nested field is passed as null, which org.json treats as removing the key, so a
		// missing status or user is omitted rather than written as JSON null.
		json.put("status", status == null ? status : status.toJSON());
		json.put("user", user == null ? user : user.toJSON());

		return json;
	}

}

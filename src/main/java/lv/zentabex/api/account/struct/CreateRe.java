/*
 * Decodes and re-encodes the type-4528 JSON object with apiKey, confirmation flags, a phone
 * confirm code, a redirect string and a map of input errors. init accepts inputErrors either as a
 * JSON object or as a JSON array and flattens both into one string map. toJSON always writes that
 * map back as an object.
 */
package lv.zentabex.api.account.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateRe extends ApiStruct {
	@Nullable
	public String apiKey;
	public Boolean emailConfirmRequired;
	/**
	 * Keyed by field name from an object payload, or by index as a string from an array payload;
	 * init only adds to it, so a repeated key overwrites the earlier message.
	 */
	public Map<String, String> inputErrors = new HashMap<String, String>();
	public Boolean ok;
	@Nullable
	public String phoneConfirmCode;
	@Nullable
	public String redirect;

	public boolean noCheck = false;

	public CreateRe() {
		_T = 4528;
		_CL = "Account__CreateRe";
	}

	public CreateRe(JSONObject json, boolean nocheck) throws Exception {
		_T = 4528;
		_CL = "Account__CreateRe";
		noCheck = nocheck;
		init(json);
	}

	public CreateRe(JSONObject json) throws Exception {
		_T = 4528;
		_CL = "Account__CreateRe";
		init(json);
	}

	static public CreateRe cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 4528) return null;

			return new CreateRe(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		if (json.has("apiKey") && !json.isNull("apiKey")) apiKey = json.optString(
				"apiKey", null);
		emailConfirmRequired = json.isNull("emailConfirmRequired") ? null : json.optBoolean("emailConfirmRequired");
		if (json.has("inputErrors") && !json.isNull("inputErrors")) {
			final Object value = json.opt("inputErrors");
			// Non-string values are coerced by optString; any other type for inputErrors, such as
			// a number, matches neither branch and leaves the map as it was.
			if (value instanceof JSONObject) {
				final JSONObject errorsObject = (JSONObject) value;
				final Iterator<String> keys = errorsObject.keys();
				while (keys.hasNext()) {
					final String key = keys.next();
					inputErrors.put(key, errorsObject.optString(key, null));
				}
			}
			else if (value instanceof JSONArray) {
				// Array positions become string keys, so ["Too short","Taken"] yields {"0":"Too
				// short","1":"Taken"}.
				final JSONArray errorsArray = (JSONArray) value;
				final int length = errorsArray.length();
				for (int i = 0; i < length; i++)
					inputErrors.put(String.valueOf(i), errorsArray.optString(i, null));
			}
		}
		ok = json.isNull("ok") ? null : json.optBoolean("ok");
		if (json.has("phoneConfirmCode") && !json.isNull("phoneConfirmCode")) phoneConfirmCode = json.optString(
				"phoneConfirmCode", null);
		if (json.has("redirect") && !json.isNull("redirect")) redirect = json.optString(
				"redirect", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("apiKey", apiKey);
		json.put("emailConfirmRequired", emailConfirmRequired);
		// An empty map is still written as {}, so inputErrors appears in the output even when the
		// null fields around it are dropped.
		JSONObject errorsJson = new JSONObject();
		for (Map.Entry<String, String> entry : inputErrors.entrySet())
			errorsJson.put(entry.getKey(), entry.getValue());
		json.put("inputErrors", errorsJson);
		json.put("ok", ok);
		json.put("phoneConfirmCode", phoneConfirmCode);
		json.put("redirect", redirect);

		return json;
	}

}

/*
 * Reads and writes the type-5791 JSON object with an ok flag and an errors map. init parses errors
 * the same two ways as inputErrors in CreateRe: an object's keys map to their strings, and an
 * array's indexes map to its items. toJSON writes the map back as a JSON object.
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

public class DeactivateAccountRe extends ApiStruct {
	/**
	 * Starts as an empty HashMap and init only adds entries, so repeated parsing merges errors and
	 * a later key overwrites an earlier one.
	 */
	@Nullable
	public Map<String, String> errors = new HashMap<String, String>();
	public Boolean ok;

	public boolean noCheck = false;

	public DeactivateAccountRe() {
		_T = 5791;
		_CL = "Account__DeactivateAccountRe";
	}

	public DeactivateAccountRe(JSONObject json, boolean nocheck) throws Exception {
		_T = 5791;
		_CL = "Account__DeactivateAccountRe";
		noCheck = nocheck;
		init(json);
	}

	public DeactivateAccountRe(JSONObject json) throws Exception {
		_T = 5791;
		_CL = "Account__DeactivateAccountRe";
		init(json);
	}

	static public DeactivateAccountRe cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 5791) return null;

			return new DeactivateAccountRe(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		if (json.has("errors") && !json.isNull("errors")) {
			final Object value = json.opt("errors");
			if (value instanceof JSONObject) {
				final JSONObject errorsObject = (JSONObject) value;
				final Iterator<String> keys = errorsObject.keys();
				while (keys.hasNext()) {
					final String key = keys.next();
					errors.put(key, errorsObject.optString(key, null));
				}
			}
			else if (value instanceof JSONArray) {
				final JSONArray errorsArray = (JSONArray) value;
				final int length = errorsArray.length();
				// Index keys are strings, so an array of two messages lands under "0" and "1", and
				// toJSON then writes them as an object, not an array.
				for (int i = 0; i < length; i++)
					errors.put(String.valueOf(i), errorsArray.optString(i, null));
			}
		}
		// ok is read independently of errors and becomes null when its key is missing, whether or
		// not any errors were found.
		ok = json.isNull("ok") ? null : json.optBoolean("ok");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONObject errorsJson = new JSONObject();
		for (Map.Entry<String, String> entry : errors.entrySet())
			errorsJson.put(entry.getKey(), entry.getValue());
		json.put("errors", errorsJson);
		json.put("ok", ok);

		return json;
	}

}

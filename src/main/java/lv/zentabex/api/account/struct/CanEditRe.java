/*
 * Maps a JSON object tagged with type 3995 to two nullable flags, name and sex, each with an
 * optional reason string, and back again. Each constructor sets the tag and class label before
 * calling init, which parses the fields. cast first requires a matching _t. toJSON writes the tag
 * and the four fields.
 */
package lv.zentabex.api.account.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CanEditRe extends ApiStruct {
	public Boolean name;
	@Nullable
	public String nameReason;
	public Boolean sex;
	@Nullable
	public String sexReason;

	/**
	 * When true, init skips the _t comparison, so a payload carrying another tag is still parsed.
	 */
	public boolean noCheck = false;

	public CanEditRe() {
		_T = 3995;
		_CL = "Account__CanEditRe";
	}

	public CanEditRe(JSONObject json, boolean nocheck) throws Exception {
		_T = 3995;
		_CL = "Account__CanEditRe";
		noCheck = nocheck;
		init(json);
	}

	public CanEditRe(JSONObject json) throws Exception {
		_T = 3995;
		_CL = "Account__CanEditRe";
		init(json);
	}

	static public CanEditRe cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 3995) return null;

			return new CanEditRe(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		// isNull is also true for a missing key, so an absent name or sex becomes null rather than
		// false.
		name = json.isNull("name") ? null : json.optBoolean("name");
		if (json.has("nameReason") && !json.isNull("nameReason")) nameReason = json.optString(
				"nameReason", null);
		sex = json.isNull("sex") ? null : json.optBoolean("sex");
		if (json.has("sexReason") && !json.isNull("sexReason")) sexReason = json.optString(
				"sexReason", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("name", name);
		json.put("nameReason", nameReason);
		json.put("sex", sex);
		json.put("sexReason", sexReason);

		return json;
	}

}

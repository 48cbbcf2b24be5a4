/*
 * Holds one country's code, numeric prefix and title under type tag 978; init parses them and
 * toJSON serializes them. Countries builds its list entries through the one-argument constructor,
 * so this tag check applies to each element.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Country extends ApiStruct {
	public String code;
	public Integer prefix;
	public String title;

	public boolean noCheck = false;

	public Country() {
		_T = 978;
		_CL = "Account__Country";
	}

	public Country(JSONObject json, boolean nocheck) throws Exception {
		_T = 978;
		_CL = "Account__Country";
		noCheck = nocheck;
		init(json);
	}

	public Country(JSONObject json) throws Exception {
		_T = 978;
		_CL = "Account__Country";
		init(json);
	}

	static public Country cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 978) return null;

			return new Country(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		if (json.has("code") && !json.isNull("code")) code = json.optString(
				"code", null);
		// optInt gives 0 when prefix is missing or not numeric, so once an object is parsed prefix
		// is never null, unlike code and title; for example {"title":"X"} yields prefix 0.
		prefix = json.optInt("prefix");
		if (json.has("title") && !json.isNull("title")) title = json.optString(
				"title", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("code", code);
		json.put("prefix", prefix);
		json.put("title", title);

		return json;
	}

}

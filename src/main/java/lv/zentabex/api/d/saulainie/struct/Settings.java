/*
 * Reads a JSON object tagged 1580 into three integers and one Boolean, and writes them back in
 * toJSON under the same keys.
 */
package lv.zentabex.api.d.saulainie.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
	public Integer age_from;
	public Integer age_to;
	public Boolean frfr;
	public Integer sex;
	public boolean noCheck;


	public Settings() {
		_CL = "D\\Saulainie__Settings";
		_T = 1580;
	}

	public Settings(JSONObject json, boolean noCheck) throws Exception {
		_CL = "D\\Saulainie__Settings";
		_T = 1580;
		this.noCheck = noCheck;
		init(json);
	}
	public Settings(JSONObject json) throws Exception {
		_CL = "D\\Saulainie__Settings";
		_T = 1580;
		init(json);
	}
	/**
	 * Null input, a missing _t, or a tag other than 1580 gives null rather than an exception.
	 */
	public static Settings cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 1580) return null;
			return new Settings(json);
		}
		return null;
	}
	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}

			// age_from, age_to and sex read as 0 when missing or non-numeric, so a stored 0 cannot
			// be told apart from an absent key.
			age_from = json.optInt("age_from");
	
			age_to = json.optInt("age_to");
	
			frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
	
			sex = json.optInt("sex");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("age_from", age_from);

		json.put("age_to", age_to);

		// frfr is dropped from the output when null, since put removes a key given null.
		json.put("frfr", frfr);

		json.put("sex", sex);

		return json;
	}
}

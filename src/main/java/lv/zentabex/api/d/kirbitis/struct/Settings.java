/*
 * Holds two age bounds, a frfr flag and a sex value, moving them between tagged JSON and fields
 * through init and toJSON. cast returns null for untagged or differently tagged input.
 */
package lv.zentabex.api.d.kirbitis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

	public boolean noCheck = false;
	public Integer age_from;
	public Integer age_to;
	public Boolean frfr;
	public Integer sex;

	public Settings() {
		_T = 2441;
		_CL = "D\\Kirbitis__Settings";
	}

	public Settings(JSONObject json, boolean noCheck) throws Exception {
		_T = 2441;
		_CL = "D\\Kirbitis__Settings";
		this.noCheck = noCheck;
		init(json);
	}

	public Settings(JSONObject json) throws Exception {
		_T = 2441;
		_CL = "D\\Kirbitis__Settings";
		init(json);
	}

	public static Settings cast(JSONObject json) throws Exception {
		Settings settings = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2441) return null;
			settings = new Settings(json);
		}
		return settings;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck) if(json.has("_t")) if(json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// optInt turns a missing or non-numeric bound into 0. As a result age_from and age_to are
		// never null after init, and an absent bound cannot be told apart from 0.
		age_from = json.optInt("age_from");
		age_to = json.optInt("age_to");
		// Unlike the Integer fields, frfr stays null when absent.
		frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
		sex = json.optInt("sex");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		json.put("frfr", frfr);
		json.put("sex", sex);
		return json;
	}
}

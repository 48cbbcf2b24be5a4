/*
 * Holds type-844 settings: an age range, a sex code and two flags. init reads them from JSON and
 * toJSON writes them back under the same keys.
 */
package lv.zentabex.api.d.flirts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see ApiStruct
 */
public class Settings extends ApiStruct {
	public Integer age_from;
	public Integer age_to;
	public Boolean free;
	public Boolean frfr;
	public Integer sex;
	
	/**
	 * When false, a present "_t" other than 844 makes init throw; JSON with no "_t" is read as is.
	 */
	public boolean noCheck = false;
	
	public Settings() {
		super._T = 844;
		super._CL = "D\\Flirts__Settings";
	}
	
	public Settings(JSONObject json, boolean noCheck) throws Exception {
		super._T = 844;
		super._CL = "D\\Flirts__Settings";
		this.noCheck = noCheck;
		this.init(json);
	}
	
	public Settings(JSONObject json) throws Exception {
		super._T = 844;
		super._CL = "D\\Flirts__Settings";
		this.init(json);
	}
	
	public static Settings cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 844) {
				return new Settings(json);
			}
			return null;
		}
		return null;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if ((noCheck == false) && (json.has("_t") && json.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		// age_from, age_to and sex come from optInt, so a missing or null key gives 0, never null.
		age_from = json.optInt("age_from");
		age_to = json.optInt("age_to");
		// free and frfr stay null when the key is missing or JSON null; a value that is not a
		// boolean, such as a number, reads as false.
		free = json.isNull("free") ? null : json.optBoolean("free");
		frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
		sex = json.optInt("sex");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// Passing a null Integer or Boolean to put removes the key, so unset fields are left out
		// of the output.
		json.put("age_from", age_from);
		
		json.put("age_to", age_to);
		
		json.put("free", free);
		
		json.put("frfr", frfr);
		
		json.put("sex", sex);
		
		return json;
	}
}

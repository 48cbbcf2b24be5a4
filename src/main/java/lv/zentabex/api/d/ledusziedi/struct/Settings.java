/*
 * Carries a record tagged with type code 1225 that holds an age range, a sex code and the frfr
 * flag. init reads these fields and toJSON writes them back. The "_t" check and cast follow the
 * same rules as the other records in this package.
 */
package lv.zentabex.api.d.ledusziedi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
	public boolean noCheck = false;
	public Integer
		age_from,
		age_to,
		sex;
	public Boolean
		frfr;
	
	public Settings() {
		_T = 1225;
		_CL = "D\\Ledusziedi__Settings";
	}
	
	public Settings(JSONObject json, boolean noCheck) throws Exception {
		_T = 1225;
		_CL = "D\\Ledusziedi__Settings";
		this.noCheck = noCheck;
		init(json);
	}

	public Settings(JSONObject json) throws Exception {
		_T = 1225;
		_CL = "D\\Ledusziedi__Settings";
		init(json);
	}
	
	static public Settings cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 1225)
				return new Settings(json);
			else return null;
		}
		else return null;
	}
	
	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// optInt turns a missing or non-numeric value into 0, so an absent age_from, age_to or sex
		// reads as 0 rather than null.
		age_from = json.optInt("age_from");
		age_to = json.optInt("age_to");
		// frfr becomes null when the key is missing or holds JSON null.
		frfr = json.isNull("frfr") ? null : Boolean.valueOf(json.optBoolean("frfr"));
		sex = json.optInt("sex");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("age_from", age_from);
		result.put("age_to", age_to);
		result.put("frfr", frfr);
		result.put("sex", sex);
		return result;
	}
}

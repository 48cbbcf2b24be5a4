/*
 * Holds a settings record (age range, sex and frfr) that is read from JSON and written back. Each
 * constructor sets type code 2473, and the JSON constructors then call init, which checks the
 * incoming "_t" against that code. toJSON writes the code and all four fields back out.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
	public Integer age_from;
	public Integer age_to;
	public Boolean frfr;
	public Integer sex;

	/**
	 * When true, init accepts JSON whose "_t" differs from this type's code instead of throwing.
	 */
	public boolean noCheck = false;

	public Settings() {
		_T = 2473;
		_CL = "D\\Latvijasraksti__Settings";
	}

	@SuppressWarnings("unused")
	public Settings(JSONObject json, boolean noCheck) throws Exception {
		_T = 2473;
		_CL = "D\\Latvijasraksti__Settings";
		this.noCheck = noCheck;
		init(json);
	}

	public Settings(JSONObject json) throws Exception {
		_T = 2473;
		_CL = "D\\Latvijasraksti__Settings";
		init(json);
	}

	/**
	 * Returns null when json is null, lacks "_t", or carries a "_t" other than 2473, so an object
	 * without "_t" is not parsed here even though the constructor would accept it.
	 */
	public static Settings cast(JSONObject json) throws Exception {
		Settings element = null;
		
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2473) {
				return element;
			} else {
				element = new Settings(json);
			}
		}
		return element;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) {
			return;
		}
		// Check if structure type is correct
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// optInt returns 0 for a missing or non-numeric key, so after init these integers are 0,
		// never null.
		age_from = json.optInt("age_from");
		age_to = json.optInt("age_to");
		// isNull is true for an absent key as well as JSON null, so frfr becomes null in those
		// cases instead of defaulting to false.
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

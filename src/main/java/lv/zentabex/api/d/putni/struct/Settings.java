/*
 * Holds a single nullable frfr flag. The JSON constructors call init, which validates _t unless
 * noCheck is set and then reads frfr. toJSON writes frfr back next to _t, and cast returns null
 * for input without a matching _t.
 */
package lv.zentabex.api.d.putni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
	public Boolean frfr;
	public Settings(){
		_T = 1731;
		_CL = "D\\Putni__Settings";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// When frfr is null the key is removed, so the output has only _t and any base fields.
		result.put("frfr", frfr);
		return result;
	}


	public boolean noCheck = false;
	public Settings(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 1731;
		_CL = "D\\Putni__Settings";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	public Settings(JSONObject jsonObject) throws Exception {
		_T = 1731;
		_CL = "D\\Putni__Settings";
		init(jsonObject);
	}

	/**
	 * Returns null, not an exception, when the object is null, has no _t, or has a _t other than
	 * the Settings code.
	 */
	public static Settings cast(JSONObject jsonObject) throws Exception {
		if(jsonObject==null||!jsonObject.has("_t")) return null;
		if(jsonObject.optInt("_t")!=1731) return null;
		return new Settings(jsonObject);
	}

	public void init(JSONObject jsonObject) throws Exception  {
		if (jsonObject == null) return;
		// An input without _t is accepted as-is, and only a present, differing _t throws.
		if (!noCheck&&jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type!=_T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// A missing or JSON-null frfr leaves the field null. Any other non-boolean value reads as
		// false.
		frfr = jsonObject.isNull("frfr") ? null : jsonObject.optBoolean("frfr");
	}
}

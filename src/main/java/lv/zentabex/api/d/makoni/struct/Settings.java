/*
 * Decodes search settings tagged 3049 (an age range, the frfr flag and a sex code) and encodes
 * them back.
 */
package lv.zentabex.api.d.makoni.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
	public boolean noCheck  = false;
	public Settings(){
		_T  = 3049;
		_CL  = "D\\Makoni__Settings";
	}
	public Settings(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3049;
		_CL  = "D\\Makoni__Settings";
		this.noCheck = noCheck;
		init(o);
	}
	public Settings(JSONObject o) throws Exception {
		_T  = 3049;
		_CL  = "D\\Makoni__Settings";
		init(o);
	}
	public static Settings cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3049) return null;
			return new Settings(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Both bounds are copied as given, with 0 for a missing key. Their order is not checked
		// here.
		this.age_from = o.optInt("age_from");
		this.age_to = o.optInt("age_to");
		this.frfr = o.isNull("frfr") ? null : o.optBoolean("frfr");
		// sex is read as a plain integer code, which is 0 when absent.
		this.sex = o.optInt("sex");
	}
	/**
	 Возраст, с
	*/
	public Integer age_from;
	/**
	 Возраст, до
	*/
	public Integer age_to;
	public Boolean frfr;
	public Integer sex;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// Integers read from input are never null, so these keys are always written after a
		// decode. On a default-constructed object they are null and left out.
		o.put("age_from", age_from);
		o.put("age_to", age_to);
		o.put("frfr", frfr);
		o.put("sex", sex);
		return o;
	}
}

/*
 * Holds a settings record with type code 771, read from and written back to org.json objects. The
 * constructors set the type code and class label, init copies the fields, cast checks "_t" first,
 * and toJSON writes the same keys.
 */
package lv.zentabex.api.d.rudensromantika.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsRe extends ApiStruct{

	public Integer age;
	public Boolean frfr;
	public Boolean limitWarn;
	public Integer sex;
	public boolean noCheck = false;

	public SettingsRe(){
		_T = 771;
		_CL = "D\\Rudensromantika__SettingsRe";
	}

	public SettingsRe(JSONObject _json, boolean noCheck) throws Exception{
		_T = 771;
		_CL = "D\\Rudensromantika__SettingsRe";
		this.noCheck = noCheck;
		init(_json);
	}

	public SettingsRe(JSONObject _json) throws Exception{
		_T = 771;
		_CL = "D\\Rudensromantika__SettingsRe";
		init(_json);
	}

	/*
    Check object type and return SettingsRe object or null.
     */
	public static SettingsRe cast(JSONObject json) throws Exception{
		SettingsRe item = null;
		if (json != null && json.has("_t")){
			if (json.optInt("_t") != 771) return null;
			item = new SettingsRe(json);
		}
		return item;
	}

	public void init(JSONObject _json) throws Exception {
		if (_json == null) return;
		if (!noCheck && _json.has("_t")){
			if (_json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// age and sex become 0 when missing or non-numeric, so an unset value cannot be told apart
		// from a real 0.
		this.age = _json.optInt("age");
		// The Boolean flags stay null when the key is missing or JSON null. A present value that
		// cannot be read as a boolean gives false.
		this.frfr = _json.isNull("frfr")?null:_json.optBoolean("frfr");
		this.limitWarn = _json.isNull("limitWarn")?null:_json.optBoolean("limitWarn");
		this.sex = _json.optInt("sex");
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("age", this.age);
		json.put("frfr", this.frfr);
		json.put("limitWarn", this.limitWarn);
		json.put("sex", this.sex);
		return json;
	}
}

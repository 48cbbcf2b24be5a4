/*
 * Holds one optional text value exchanged as JSON under tag 2052: init copies vietas_names from
 * the object, and toJSON writes it back with the tag.
 */
package lv.zentabex.api.d.jani16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VietasRe extends ApiStruct{

	public boolean noCheck = false;

	public String vietas_names;

	public VietasRe() {
		super();
		_T = 2052;
		_CL = "D\\Jani16__VietasRe";
	}

	public VietasRe(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 2052;
		_CL = "D\\Jani16__VietasRe";
		this.noCheck = noCheck;
		init(json);
	}

	public VietasRe(JSONObject json) throws Exception {
		this(json, false);
	}

	/**
	 * Unlike the constructors, this returns null instead of throwing when json is null, lacks _t,
	 * or has another tag such as 2053.
	 */
	public static VietasRe cast(JSONObject json) throws Exception {
		if(json==null || !json.has("_t")) return null;
		if(json.optInt("_t")!=2052) return null;
		return new VietasRe(json, false);
	}

	public void init(JSONObject json) throws Exception{
		if(json==null) return;
		// An object with no _t passes; a mismatched tag throws unless noCheck was set before init.
		if(!noCheck && json.has("_t") && json.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		if(json.has("vietas_names") && !json.isNull("vietas_names")){
			vietas_names = json.optString("vietas_names", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("vietas_names", vietas_names);
		return json;
	}
}

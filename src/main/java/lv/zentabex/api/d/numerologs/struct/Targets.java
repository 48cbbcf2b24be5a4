/*
 * Holds the age_from, age_to, section, sex and single values under type code 2312 and converts
 * them to and from JSON with the same keys.
 */
package lv.zentabex.api.d.numerologs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Targets extends ApiStruct {
	public boolean noCheck=false;
	public Integer age_from;
	public Integer age_to;
	public Integer section;
	public Integer sex;
	public Boolean single;
	public Targets() {
		this._T = 2312;
		this._CL = "D\\Numerologs__Targets";
	}
	public Targets(JSONObject data, boolean noCheck) throws Exception {
		this._T = 2312;
		this._CL = "D\\Numerologs__Targets";
		this.noCheck=noCheck;
		init(data);
	}
	public Targets(JSONObject data) throws Exception {
		this._T = 2312;
		this._CL = "D\\Numerologs__Targets";
		init(data);
	}
	/**
	 * Yields null rather than throwing when "_t" is missing or differs from 2312.
	 */
	public static Targets cast(JSONObject data) throws Exception {
		if (data != null && data.has("_t") ) {
			if (data.optInt("_t")!=2312) return null;  	//# auto detect
			return new Targets(data);
		}
		return null;
	}
	public void init(JSONObject data) throws Exception {
		if (data != null) {
			if (noCheck==true || !data.has("_t") || data.optInt("_t") == this._T) {					
				// optInt reads a missing or non-numeric value as 0, so the four integer fields are
				// never null after init, while an absent "single" becomes null.
				this.age_from = data.optInt("age_from");
				this.age_to = data.optInt("age_to");
				this.section = data.optInt("section");
				this.sex = data.optInt("sex");
				this.single = (data.isNull("single") ) ? null : data.optBoolean("single");	
			} else {			
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("age_from", this.age_from);
		data.put("age_to", this.age_to);
		data.put("section", this.section);
		data.put("sex", this.sex);
		// A null field is dropped from the output, because org.json removes a key when put
		// receives null.
		data.put("single", this.single);		
		return data;
	}
}

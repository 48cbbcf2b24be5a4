/*
 * Reads and writes a reply holding an integer "self" and an optional string "vietas", guarded by a
 * check of the "_t" tag against this type's code.
 */
package lv.zentabex.api.d.jani16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrollmentRe extends ApiStruct  {
	public Integer self;
	public String vietas;
	public boolean noCheck = false;
	public EnrollmentRe(){
		_T = 2001;
		_CL = "D\\Jani16__EnrollmentRe";
	}
	public EnrollmentRe(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2001;
		_CL = "D\\Jani16__EnrollmentRe";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public EnrollmentRe(JSONObject jsonData) throws Exception{
		_T = 2001;
		_CL = "D\\Jani16__EnrollmentRe";
		init(jsonData);
	}
	public static EnrollmentRe cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2001){
				return new EnrollmentRe(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
		if (jsonData == null){
			return;
		}
		if (!noCheck){
			if (jsonData.has("_t")){
				// The check only fails when "_t" is present and differs, so an untagged object is
				// accepted, and so is any object when noCheck is true.
				if (jsonData.optInt("_t")!=_T){
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}
		// optInt gives 0 for a missing or non-numeric value, so self is never null after init; {}
		// yields self = 0.
		self = jsonData.optInt("self");
		// vietas is only assigned when present and non-null, so a repeated init without the key
		// keeps the old value.
		if ((jsonData.has("vietas"))&&(!jsonData.isNull("vietas"))){
			vietas = jsonData.optString("vietas", null);
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// A null vietas is left out of the output, because org.json removes the key when put is
		// given null.
		out.put("self", self);
		out.put("vietas", vietas);
		return out;
	}
}

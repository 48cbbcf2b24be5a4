/*
 * Wraps one nullable status flag under type tag 620: init checks the tag unless noCheck is set and
 * then reads status, and toJSON writes the tag and status back.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RefuseAppRe extends ApiStruct {
	public Boolean status;
	public boolean noCheck = false;
	
	public RefuseAppRe() {
		_T = 620;
		_CL = "Opa__RefuseAppRe";
	}

	public RefuseAppRe(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 620;
		_CL = "Opa__RefuseAppRe";
		this.noCheck = noCheck;
		init(jObject);
	}


	public RefuseAppRe(JSONObject jObject) throws Exception {
		_T = 620;
		_CL = "Opa__RefuseAppRe";
		init(jObject);
	}

	/**
	 * Returns null when the input is null, has no "_t", or carries a tag other than 620.
	 */
	public static RefuseAppRe cast(JSONObject jObject) throws Exception {
		RefuseAppRe res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 620) {
				return null;
			}
			res = new RefuseAppRe(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		if (!noCheck && jObject.has("_t") && jObject.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// isNull is true for a missing key as well as for JSON null, so both leave status null;
		// any other value goes through optBoolean, which yields false for anything it can't read
		// as true.
		status = jObject.isNull("status") ? null : jObject.optBoolean("status");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();
		jObject.put("_t", _T);
		// A null status removes the key, so the output then has no "status" field at all.
		jObject.put("status", status);
		return jObject;
	}
}

/*
 * Carries a single url string between JSON and a public field, using the same type check on code
 * 4998 as the other structs here. cast returns null for a missing or different "_t", while init
 * throws on a different one unless noCheck is set.
 */
package lv.zentabex.api.d.elementi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* code 4998
*/
public class ShareRe extends ApiStruct {
	public boolean noCheck = false;
	
	public ShareRe() {
		super();
		_T = 4998;
		_CL = "D\\Elementi__ShareRe";
	}

	public ShareRe(JSONObject j) throws Exception {
		super();
		_T = 4998;
		_CL = "D\\Elementi__ShareRe";
		this.init(j);
	}
	public ShareRe(JSONObject j, boolean noCheck) throws Exception {
		super();
		_T = 4998;
		_CL = "D\\Elementi__ShareRe";
		this.noCheck = noCheck;
		this.init(j);
	}
	
	/**
	* @return ShareRe
	*/
	public static ShareRe cast(JSONObject j) throws Exception {
		ShareRe o = null;
		if (j == null) return o;
		if (!j.has("_t")) return o;
		if (j.optInt("_t") != 4998) return o;
		o = new ShareRe(j);
		return o;
	}
	
	public void init(JSONObject j) throws Exception {
		if (j == null) return;
		if (!noCheck) {
			if (j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// A missing or JSON-null url leaves the field as it was. toJSON then drops the key if the
		// field is null.
		if (j.has("url") && !j.isNull("url")) url = j.optString("url", null);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();
		j.put("_t", _T);
		j.put("url", url);
		return j;
	}
	
	//
	// url string
	//
	public String url;
	
}

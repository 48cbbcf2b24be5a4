/*
 * Reads and writes a reply with type code 349 giving an inSpotlight flag and a spotlightTime
 * number. Constructors set _T before init, and cast returns null unless "_t" is present and equals
 * 349.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class InSpotlightRe extends ApiStruct {
	public Boolean inSpotlight;
	public Integer spotlightTime;
	
	public boolean noCheck = false; 
	public InSpotlightRe() { 
		_T = 349;
		_CL = "Rate__InSpotlightRe";
	}
	
	public InSpotlightRe(JSONObject json, boolean custom) throws Exception {
		_T = 349;
	    _CL = "Rate__InSpotlightRe";
		noCheck = custom;
		init(json);
    }
	
	public InSpotlightRe(JSONObject json) throws Exception {
		_T = 349;
	    _CL = "Rate__InSpotlightRe";
	    init(json);
	}
	
	public static InSpotlightRe cast(JSONObject json) throws Exception {
	    InSpotlightRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 349) return null;
	        result = new InSpotlightRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// isNull is true for a missing key as well as for JSON null, so inSpotlight stays null in
		// both cases; otherwise optBoolean gives true for true or "true" and false for anything
		// else.
		inSpotlight = json.isNull("inSpotlight") ? null : json.optBoolean("inSpotlight");
		spotlightTime = json.optInt("spotlightTime");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("inSpotlight",inSpotlight);
		json.put("spotlightTime",spotlightTime);
		return json;
	}
}

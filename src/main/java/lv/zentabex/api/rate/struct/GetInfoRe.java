/*
 * Reads and writes a reply with type code 932 that carries a single superVotes count. The
 * constructors fix _T before init, so the "_t" check compares against 932, and cast returns null
 * for null input, a missing "_t" or another code.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInfoRe extends ApiStruct {
	public Integer superVotes;
	
	public boolean noCheck = false; 
	public GetInfoRe() { 
		_T = 932;
		_CL = "Rate__GetInfoRe";
	}
	
	public GetInfoRe(JSONObject json, boolean custom) throws Exception {
		_T = 932;
	    _CL = "Rate__GetInfoRe";
		noCheck = custom;
		init(json);
    }
	
	public GetInfoRe(JSONObject json) throws Exception {
		_T = 932;
	    _CL = "Rate__GetInfoRe";
	    init(json);
	}
	
	public static GetInfoRe cast(JSONObject json) throws Exception {
	    GetInfoRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 932) return null;
	        result = new GetInfoRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// optInt yields 0 when superVotes is missing or not numeric, so a parsed object never
		// leaves it null; only the no-argument constructor does.
		superVotes = json.optInt("superVotes");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("superVotes",superVotes);
		return json;
	}
}

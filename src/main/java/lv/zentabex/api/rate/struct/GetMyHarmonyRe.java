/*
 * Holds one page of HarmonyUser entries with count, pg and pgs, parsed from a JSON reply tagged
 * 1163 and serialized back. Each constructor sets _T before init, so init rejects a different "_t"
 * unless noCheck was passed true, while a missing "_t" passes. Each users element goes through the
 * HarmonyUser constructor, which runs its own check against 1165.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyHarmonyRe extends ApiStruct {
	public Integer count;
	public Integer pg;
	public Integer pgs;
	public List<HarmonyUser> users = new ArrayList<>();
	
	public boolean noCheck = false; 
	public GetMyHarmonyRe() { 
		_T = 1163;
		_CL = "Rate__GetMyHarmonyRe";
	}
	
	public GetMyHarmonyRe(JSONObject json, boolean custom) throws Exception {
		_T = 1163;
	    _CL = "Rate__GetMyHarmonyRe";
		noCheck = custom;
		init(json);
    }
	
	public GetMyHarmonyRe(JSONObject json) throws Exception {
		_T = 1163;
	    _CL = "Rate__GetMyHarmonyRe";
	    init(json);
	}
	
	/**
	 * Returns null for null JSON, for JSON without "_t" and for any code other than 1163; only an
	 * exact match is parsed.
	 */
	public static GetMyHarmonyRe cast(JSONObject json) throws Exception {
	    GetMyHarmonyRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 1163) return null;
	        result = new GetMyHarmonyRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		count = json.optInt("count");
		pg = json.optInt("pg");
		pgs = json.optInt("pgs");
		// Example: {"pg":2,"pgs":5,"users":[{},{}]} gives pg 2, pgs 5, count 0 and two users.
		if (json.has("users") && !json.isNull("users")) {
			JSONArray users = json.optJSONArray("users");
			for (int i = 0; i < users.length(); i++)
				this.users.add(new HarmonyUser(users.optJSONObject(i)));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count",count);
		json.put("pg",pg);
		json.put("pgs",pgs);
		JSONArray Users_users = new JSONArray();
		for (HarmonyUser e : users) {
			Users_users.put(e.toJSON());
		}
		json.put("users", Users_users);
		return json;
	}
}

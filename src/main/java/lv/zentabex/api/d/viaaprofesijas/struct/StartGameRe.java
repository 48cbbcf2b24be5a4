/*
 * Holds the start of a game, tagged 647, with the same points, special and uid fields as
 * GetGameRe. init checks the tag and copies the keys, and toJSON writes them back with the tag.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGameRe extends ApiStruct {
	public Integer points;
	public Boolean special;
	public Integer uid;
	public boolean noCheck = false;
	
	{
		_T = 647;
		_CL = "D\\Viaaprofesijas__StartGameRe";
	}
	
	public StartGameRe() {}
	
	public StartGameRe(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public StartGameRe(JSONObject data) throws Exception {
		init(data);
	}
	
	/**
	 * Yields null for a null object, a missing tag or a tag other than 647. A match is built with
	 * the tag check on.
	 */
	public static StartGameRe cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=647) return null;
		return new StartGameRe(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// A missing "points" or "uid" reads as 0, while a missing or null "special" stays null.
		points = data.optInt("points");
		special = data.isNull("special") ? null : data.optBoolean("special");
		uid = data.optInt("uid");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("points", points);
		data.put("special", special);
		data.put("uid", uid);
		return data;
	}
}

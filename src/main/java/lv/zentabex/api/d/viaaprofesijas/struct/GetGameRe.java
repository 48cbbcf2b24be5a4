/*
 * Holds a game's points, special flag and uid, tagged 684. init checks the tag and copies the
 * three keys, and toJSON writes them back with the tag.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameRe extends ApiStruct {
	public Integer points;
	public Boolean special;
	public Integer uid;
	public boolean noCheck = false;
	
	{
		_T = 684;
		_CL = "D\\Viaaprofesijas__GetGameRe";
	}
	
	public GetGameRe() {}
	
	public GetGameRe(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetGameRe(JSONObject data) throws Exception {
		init(data);
	}
	
	public static GetGameRe cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=684) return null;
		return new GetGameRe(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// points and uid come from optInt, so a missing key reads as 0, never null; only special
		// keeps a null. For example, {"special":true} gives points 0, special true and uid 0.
		points = data.optInt("points");
		special = data.isNull("special") ? null : data.optBoolean("special");
		uid = data.optInt("uid");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		// "_t" and the three fields are put after super.toJSON(), so they replace any keys of the
		// same name already in the base object.
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("points", points);
		data.put("special", special);
		data.put("uid", uid);
		return data;
	}
}

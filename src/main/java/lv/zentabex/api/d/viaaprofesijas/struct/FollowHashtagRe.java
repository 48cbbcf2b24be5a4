/*
 * Holds two Boolean flags, "follow" and "hashtag", tagged 663. init checks the tag, then reads
 * each flag so that a missing or null key stays null. toJSON puts the tag and both flags onto
 * ApiStruct's base object.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowHashtagRe extends ApiStruct {
	public Boolean follow;
	public Boolean hashtag;
	public boolean noCheck = false;
	
	{
		_T = 663;
		_CL = "D\\Viaaprofesijas__FollowHashtagRe";
	}
	
	public FollowHashtagRe() {}
	
	public FollowHashtagRe(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public FollowHashtagRe(JSONObject data) throws Exception {
		init(data);
	}
	
	public static FollowHashtagRe cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=663) return null;
		return new FollowHashtagRe(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		// isNull is true for both a missing key and JSON null, so either case leaves follow null.
		// A value that optBoolean can't read as true becomes false.
		follow = data.isNull("follow") ? null : data.optBoolean("follow");
		hashtag = data.isNull("hashtag") ? null : data.optBoolean("hashtag");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// A null Boolean goes through put(String, Object), which org.json treats as removing the
		// key. An unset flag is therefore left out of the output rather than written as null.
		data.put("follow", follow);
		data.put("hashtag", hashtag);
		return data;
	}
}

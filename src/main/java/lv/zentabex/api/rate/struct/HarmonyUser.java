/*
 * Pairs a created number with a nested User, read from and written to JSON tagged with type code
 * 1165. GetMyHarmonyRe builds one of these per users element through the one-argument constructor,
 * so the "_t" check applies to each element that carries a "_t".
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class HarmonyUser extends ApiStruct {
	public Integer created;
	public User user;
	
	public boolean noCheck = false; 
	public HarmonyUser() { 
		_T = 1165;
		_CL = "Rate__HarmonyUser";
	}
	
	public HarmonyUser(JSONObject json, boolean custom) throws Exception {
		_T = 1165;
	    _CL = "Rate__HarmonyUser";
		noCheck = custom;
		init(json);
    }
	
	public HarmonyUser(JSONObject json) throws Exception {
		_T = 1165;
	    _CL = "Rate__HarmonyUser";
	    init(json);
	}
	
	public static HarmonyUser cast(JSONObject json) throws Exception {
	    HarmonyUser result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 1165) return null;
	        result = new HarmonyUser(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		created = json.optInt("created");
		if (json.has("user") && !json.isNull("user")) {
		    // The nested user goes through User.cast rather than a constructor, so the field holds
		    // whatever cast returns for that object.
		    user = User.cast(json.optJSONObject("user"));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("created",created);
		// A null user is put as null, which org.json treats as removing the key.
		if (user == null)
			json.put("user",user);
		else
			json.put("user",user.toJSON());
		return json;
	}
}

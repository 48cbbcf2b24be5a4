/*
 * Pairs an integer count with an optional nested UserDefault, decoded from and encoded to a JSON
 * object tagged 1351. init checks "_t" unless noCheck is set. It reads count with a zero default
 * and builds user from the nested object when that is present and non-null.
 */
package lv.zentabex.api.d.lapas2015.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsUser extends ApiStruct {
	public boolean noCheck  = false;
	
	public StatsUser(){
		_T = 1351;
		_CL = "D\\Lapas2015__StatsUser";
	}
	
	public StatsUser(JSONObject json, boolean nc) throws Exception{
		_T = 1351;
		_CL = "D\\Lapas2015__StatsUser";
		noCheck = nc;
		init(json);
	}
	
	
	public StatsUser(JSONObject json) throws Exception{
		_T = 1351;
		_CL = "D\\Lapas2015__StatsUser";
		init(json);
	}
	
	public static StatsUser cast(JSONObject json) throws Exception {
		if (json == null || (!json.has("_t")))
			return null;
        
		int type = json.optInt("_t");
		if (type != 1351)
			return null;
		
		return new StatsUser(json);
	}
	
	
	/** @count *//** @type int */
	public Integer count;
	/** @user *//** @type UserDefault */
	public UserDefault user;

	public void init(JSONObject json) throws Exception{
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		count = json.optInt("count");
		
		// A "user" value that is not an object makes optJSONObject return null, and that null is
		// passed to the UserDefault constructor.
		if (json.has("user") && !json.isNull("user"))
			user = new UserDefault(json.optJSONObject("user"));
		

	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject re = super.toJSON();
		re.put("_t", _T);
		
		re.put("count", count);
		// With no user, put with a null value leaves "user" out of the result; otherwise the
		// nested object is written from user.toJSON().
		if (user == null)
			re.put("user", user);
		else
			re.put("user", user.toJSON());
		
		return re;
	}
    
}

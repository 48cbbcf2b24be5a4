/*
 * Reads and writes a paged list of users tagged 313. init reads the counters and appends each
 * array element through User.cast, and toJSON writes the counters and each user's JSON back into
 * one object.
 */
package lv.zentabex.api.like.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsersRe extends ApiStruct {

	public Integer count;
	public Integer pg;
	public Integer pgs;
	public List<User> users;
	public boolean noCheck = false;

	{
		_T = 313;
		_CL = "Like__UsersRe";
		this.users = new ArrayList<User>();
	}
	public static UsersRe cast(JSONObject values) throws Exception {
		if (values == null) return null;
		if (values.has("_t"))
			if (values.optInt("_t") == 313) return new UsersRe(values);
			else return null;
		else return null;
	}

	public UsersRe() {}

	public UsersRe(JSONObject _data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(_data);		
	}

	public UsersRe(JSONObject _data) throws Exception {
		init(_data);
	}

	public void init(JSONObject _data) throws Exception {
		if (null == _data) return;
		// A differing "_t" throws unless noCheck is set; a missing "_t" passes.
		if (!noCheck) {
			if (_data.has("_t"))
				if (_data.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// optInt yields 0 for a missing or non-numeric key, so an absent count, pg or pgs reads as
		// 0, not null.
		count = _data.optInt("count");
		pg = _data.optInt("pg");
		pgs = _data.optInt("pgs");
		// A missing or null "users" leaves the list empty rather than null, and a repeated init
		// appends to it.
		if (_data.has("users")) {
			if (!_data.isNull("users")) {
				JSONArray _users = _data.optJSONArray("users");
				for(int i=0; i<_users.length(); i++)
					users.add(User.cast(_users.optJSONObject(i)));
			}
		}	
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _data = super.toJSON();
		_data.put("_t", _T);
		_data.put("count", count);
		_data.put("pg", pg);
		_data.put("pgs", pgs);
		JSONArray _users = new JSONArray();
		for (User item : users)
			_users.put(item.toJSON());
		_data.put("users", _users);
		return _data;
	}
}

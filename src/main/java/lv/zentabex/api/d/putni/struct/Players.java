/*
 * Wraps a list of User objects. init reads the users array after the _t check, handing each
 * element to User.cast rather than a constructor. toJSON serializes each user back into an array
 * under users. cast returns null for input without a matching _t.
 */
package lv.zentabex.api.d.putni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Players extends ApiStruct {
	public List<User> users = new ArrayList<>();
	public Players(){
		_T = 1724;
		_CL = "D\\Putni__Players";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		JSONArray tmpUsers = new JSONArray();
		// Calls toJSON on each entry, so the list is expected to hold no null users at this point.
		for(User value : users) tmpUsers.put(value.toJSON());
		result.put("users", tmpUsers);
		return result;
	}


	/**
	 * Set before init by the two-argument constructor so that a foreign _t is accepted and not
	 * thrown on.
	 */
	public boolean noCheck = false;
	public Players(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 1724;
		_CL = "D\\Putni__Players";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	public Players(JSONObject jsonObject) throws Exception {
		_T = 1724;
		_CL = "D\\Putni__Players";
		init(jsonObject);
	}

	/**
	 * A null object, a missing _t or a different _t all return null; only a matching _t reaches
	 * the constructor.
	 */
	public static Players cast(JSONObject jsonObject) throws Exception {
		if(jsonObject==null||!jsonObject.has("_t")) return null;
		if(jsonObject.optInt("_t")!=1724) return null;
		return new Players(jsonObject);
	}

	public void init(JSONObject jsonObject) throws Exception  {
		if (jsonObject == null) return;
		if (!noCheck&&jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type!=_T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (jsonObject.has("users") && !jsonObject.isNull("users")) {
			JSONArray tmpUsers = jsonObject.optJSONArray("users");
			// Each element goes through User.cast, so entries are converted by User's own rules.
			// The list is appended to, never cleared, across init calls.
			for(int i=0;i<tmpUsers.length();i++) users.add(User.cast(tmpUsers.optJSONObject(i)));
		}
	}
}

/*
 * Converts a type-5662 JSON response into a page value pgs and a list of User objects, and back
 * again. The constructors set the type code and then run init on the given object. cast filters by
 * _t first.
 */
package lv.zentabex.api.d.pasts21.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserList extends ApiStruct {

	/**
	 * Null only before init has run; in that case toJSON leaves the pgs key out.
	 */
	public Integer pgs;

	public boolean noCheck = false;

	public List<User> users = new ArrayList<User>();


	public UserList() {
		_T = 5662;
		_CL = "D\\Pasts21__UserList";
	}

	public UserList(JSONObject response, boolean skipTypeCodeCheck) throws Exception {
		_T = 5662;
		_CL = "D\\Pasts21__UserList";
		noCheck = skipTypeCodeCheck;
		init(response);
	}

	public UserList(JSONObject response) throws Exception {
		_T = 5662;
		_CL = "D\\Pasts21__UserList";
		init(response);
	}
	public static UserList cast(JSONObject response) throws Exception {
		UserList o = null;
		if (response!=null && response.has("_t")) {
			if (response.optInt("_t") != 5662) return null;
			o = new UserList(response);
		}
		return o;
	}

	public void init(JSONObject response) throws Exception {
		if (response == null) return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// optInt yields 0 for a missing or non-numeric pgs, so after init from a non-null object
		// pgs is never null.
		pgs = response.optInt("pgs");
		if (response.has("users") && !response.isNull("users")) {
			JSONArray listOfUsers = response.optJSONArray("users");
			for (int i = 0; i < listOfUsers.length(); i++) {
				// Users are appended, so a second init adds to the existing list.
				users.add(User.cast(listOfUsers.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("pgs", pgs);
		JSONArray listOfUsers = new JSONArray();
		for (User i : users) {
			listOfUsers.put(i.toJSON());
		}
		o.put("users", listOfUsers);
		return o;
	}

}

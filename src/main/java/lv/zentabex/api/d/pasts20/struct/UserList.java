/*
 * Holds a page of users with a pgs count and converts between a JSON object and these fields. init
 * checks the tag, reads pgs, then turns each "users" entry into a User through User.cast. toJSON
 * writes pgs and an array built from the list.
 */
package lv.zentabex.api.d.pasts20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserList extends ApiStruct {

	public Integer pgs;

	/**
	 * Starts empty and grows only through init, so an object whose JSON lacks "users" keeps an
	 * empty list and serializes it as [].
	 */
	public List<User> users = new ArrayList<>();

	public boolean noCheck = false;

	public UserList() {
		this._T = 5371;
		this._CL = "D\\Pasts20__UserList";
	}

	public UserList(JSONObject json, boolean noCheck) throws Exception {
		this._T = 5371;
		this._CL = "D\\Pasts20__UserList";
		this.noCheck = noCheck;
		init(json);
	}

	public UserList(JSONObject json) throws Exception {
		this._T = 5371;
		this._CL = "D\\Pasts20__UserList";
		init(json);
	}

	public static UserList cast(JSONObject json) throws Exception {
		UserList obj = null;
		if (json != null && json.has("_t")) {
			// A present but different tag yields null here rather than the exception init would
			// throw.
			if (json.optInt("_t") == 5371) {
				obj = new UserList(json);
			} else {
				return null;
			}
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}

		// pgs becomes 0 when absent, since optInt never yields null.
		this.pgs = json.optInt("pgs");
		if (json.has("users") && !json.isNull("users")) {
			JSONArray array = json.optJSONArray("users");
			for (int _i = 0; _i < array.length(); _i++) {
				this.users.add(User.cast(array.optJSONObject(_i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		json.put("pgs", this.pgs);
		JSONArray array = new JSONArray();
		for (User t : this.users) {
			array.put(t.toJSON());
		}
		json.put("users", array);


		return json;
	}
}

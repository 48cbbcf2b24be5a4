/*
 * Holds one player's egg and point counts plus a nested user record, read from and written back to
 * JSON tagged with type code 4346. Each constructor fixes that code, and the two that take JSON
 * call init, which checks the "_t" tag unless noCheck was set first.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends ApiStruct {
	public Integer ordinaryEggs;
	public Integer points;
	public Integer strongEggs;
	public lv.zentabex.api.users.struct.User user;

	public boolean noCheck = false;

	public User() {
		_T = 4346;
		_CL = "D\\Lieldienas19__User";
	}

	public User(JSONObject json, boolean noCheck) throws Exception {
		_T = 4346;
		_CL = "D\\Lieldienas19__User";
		this.noCheck = noCheck;
		init(json);
	}

	public User(JSONObject json) throws Exception {
		_T = 4346;
		_CL = "D\\Lieldienas19__User";
		init(json);
	}

	public static User cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (!json.has("_t")) return null;
		// cast rejects a missing or different "_t" outright, while init accepts an object that has
		// no "_t" key at all.
		if (json.optInt("_t") != 4346) return null;
		return new User(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// optInt yields 0 for an absent or unconvertible key, so these counts are never null after
		// init.
		ordinaryEggs = json.optInt("ordinaryEggs");
		points = json.optInt("points");
		strongEggs = json.optInt("strongEggs");
		if (json.has("user") && !json.isNull("user")) user = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("user"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);
		json.put("ordinaryEggs", ordinaryEggs);
		json.put("points", points);
		json.put("strongEggs", strongEggs);
		// org.json drops the key when given null, so a null user leaves no "user" entry.
		if (user == null) json.put("user", user);
		else json.put("user", user.toJSON());

		return json;
	}
}

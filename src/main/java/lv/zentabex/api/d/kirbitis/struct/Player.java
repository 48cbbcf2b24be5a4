/*
 * Converts a player record between tagged JSON and fields; the record holds three optional flags
 * and a nested user. init checks "_t" unless noCheck is set, then fills the fields. cast returns
 * null for untagged or differently tagged input, and toJSON writes the type code, the flags and
 * the user's own JSON.
 */
package lv.zentabex.api.d.kirbitis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

	public boolean noCheck = false;
	public Boolean banned;
	public Boolean first;
	public User user;
	public Boolean warn;

	public Player() {
		_T = 2443;
		_CL = "D\\Kirbitis__Player";
	}

	public Player(JSONObject json, boolean noCheck) throws Exception {
		_T = 2443;
		_CL = "D\\Kirbitis__Player";
		this.noCheck = noCheck;
		init(json);
	}

	public Player(JSONObject json) throws Exception {
		_T = 2443;
		_CL = "D\\Kirbitis__Player";
		init(json);
	}

	public static Player cast(JSONObject json) throws Exception {
		Player player = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2443) return null;
			player = new Player(json);
		}
		return player;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck) if(json.has("_t")) if(json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Each flag stays null when its key is missing or JSON null, instead of defaulting to
		// false.
		banned = json.isNull("banned") ? null : json.optBoolean("banned");
		first = json.isNull("first") ? null : json.optBoolean("first");
		// An absent or null "user" leaves the field unchanged instead of clearing it.
		if(json.has("user") && !json.isNull("user")) user = User.cast(json.optJSONObject("user"));
		warn = json.isNull("warn") ? null : json.optBoolean("warn");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("banned", banned);
		json.put("first", first);
		// A null user is put as null, which drops the key.
		if(user == null) json.put("user", user);
		else json.put("user", user.toJSON());
		json.put("warn", warn);
		return json;
	}
}

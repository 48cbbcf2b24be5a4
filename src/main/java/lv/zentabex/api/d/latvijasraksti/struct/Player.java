/*
 * Converts between a JSON object tagged "_t" 2475 and a player record. The record holds two
 * nullable flags and a nested User. init reads the flags and decodes "user" through User.cast.
 * toJSON writes the tag, the flags and the user's own JSON, and leaves out any field that is null.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

	/* コンストラクタ */

	public Player() {
		super();
		this._T = 2475;
		this._CL = "D\\Latvijasraksti__Player";
	}

	public Player(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2475;
		this._CL = "D\\Latvijasraksti__Player";
		// Set before init so that init's tag check sees the caller's choice.
		this.noCheck = nocheck;
		init(json);
	}

	public Player(JSONObject json) throws Exception {
		super();
		this._T = 2475;
		this._CL = "D\\Latvijasraksti__Player";
		init(json);
	}

	public static Player cast(JSONObject json) throws Exception{
		Player obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2475){
				return null;
			}
			obj = new Player(json);
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// json[_t]との一致 //

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// banned and warn become null both when the key is missing and when it holds JSON null, so
		// null means "not sent" and not false.
		this.banned = json.isNull("banned") ? null : json.optBoolean("banned");
		if(json.has("user") && !json.isNull("user")) {
			// user is only assigned when "user" is present and not JSON null; otherwise it keeps
			// its current value, which is null on a fresh object.
			this.user = User.cast(json.optJSONObject("user"));
		}
		this.warn = json.isNull("warn") ? null : json.optBoolean("warn");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		json.put("banned", banned);
		// put with a null value removes the key, so a player with no user is written without a
		// "user" entry.
		if(user == null) {
			json.put("user", user);
		} else {
			json.put("user", user.toJSON());
		}
		json.put("warn", warn);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public Boolean banned;

	public User user;

	public Boolean warn;

}

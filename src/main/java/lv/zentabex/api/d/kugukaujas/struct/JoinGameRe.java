/*
 * Reads and writes a join-game reply with an error text, an ok flag, and optional nested Game and
 * User objects, under "_t" 2918. init fills each nested object only when its key holds a non-null
 * value and leaves it null otherwise. toJSON emits each nested object through its own toJSON, and
 * put drops any key whose field is null.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class JoinGameRe extends lv.zentabex.api.ApiStruct {

	public java.lang.String error;
	public lv.zentabex.api.d.kugukaujas.struct.Game game;
	public java.lang.Boolean ok;
	public lv.zentabex.api.d.kugukaujas.struct.User user;

	public JoinGameRe() {
		_T = 2918;
        _CL = "D\\Kugukaujas__JoinGameRe";
    }

	public JoinGameRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 2918;
        _CL = "D\\Kugukaujas__JoinGameRe";
		this.noCheck = noCheck;
		init(json);
	}

	public JoinGameRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 2918;
        _CL = "D\\Kugukaujas__JoinGameRe";
		init(json);
	}

	public static JoinGameRe cast(org.json.JSONObject json) throws java.lang.Exception {
		JoinGameRe result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 2918) {
				return null;
			}
			result = new JoinGameRe(json);
		}
		return result;
	}

	/**
	 * To skip the "_t" check, this must be set before init runs, which the two-argument
	 * constructor does. Setting it afterwards has no effect on an object that is already parsed.
	 */
	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			if (json.has("error") && !json.isNull("error")) {
				error = json.optString("error", null);
			}
			if (json.has("game") && !json.isNull("game")) {
				game = new lv.zentabex.api.d.kugukaujas.struct.Game(json.optJSONObject("game"));
			}
			// ok is null for a missing or JSON-null key. A present value such as 5 reads as false
			// through optBoolean.
			ok = (json.isNull("ok"))?null:json.optBoolean("ok");
			if (json.has("user") && !json.isNull("user")) {
				user = new lv.zentabex.api.d.kugukaujas.struct.User(json.optJSONObject("user"));
			}
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("error", error);
		if (game == null) {
			result.put("game", game);
		} else {
			result.put("game", game.toJSON());
		}
		result.put("ok", ok);
		if (user == null) {
			result.put("user", user);
		} else {
			result.put("user", user.toJSON());
		}
		return result;
	}
}

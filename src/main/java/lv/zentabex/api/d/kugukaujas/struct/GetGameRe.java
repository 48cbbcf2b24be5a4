/*
 * Reads and writes a get-game reply with an error text, an optional nested Game and an ok flag,
 * under "_t" 2931. Parsing runs through init, reached from either constructor or from cast. toJSON
 * nests the Game's JSON when one is set.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class GetGameRe extends lv.zentabex.api.ApiStruct {

	public java.lang.String error;
	public lv.zentabex.api.d.kugukaujas.struct.Game game;
	public java.lang.Boolean ok;

	public GetGameRe() {
		_T = 2931;
        _CL = "D\\Kugukaujas__GetGameRe";
    }

	public GetGameRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 2931;
        _CL = "D\\Kugukaujas__GetGameRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetGameRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 2931;
        _CL = "D\\Kugukaujas__GetGameRe";
		init(json);
	}

	public static GetGameRe cast(org.json.JSONObject json) throws java.lang.Exception {
		GetGameRe result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 2931) {
				return null;
			}
			result = new GetGameRe(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			// With noCheck false, JSON carrying a different "_t", such as 2925, makes init throw.
			// JSON with no "_t" at all is accepted.
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			if (json.has("error") && !json.isNull("error")) {
				// When the key is absent or JSON null, error keeps its previous value, which is
				// null on a fresh object.
				error = json.optString("error", null);
			}
			if (json.has("game") && !json.isNull("game")) {
				// If "game" holds something other than an object, optJSONObject gives null, and
				// the Game built from it keeps its default fields.
				game = new lv.zentabex.api.d.kugukaujas.struct.Game(json.optJSONObject("game"));
			}
			ok = (json.isNull("ok"))?null:json.optBoolean("ok");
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
		return result;
	}
}

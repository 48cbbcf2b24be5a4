/*
 * Holds an accept-game reply made of an error text, a nested Game and an ok flag, and converts it
 * between a JSONObject and these fields. A caller gets one either through cast, which first
 * filters by the "_t" value, or through a constructor that runs init directly. toJSON goes the
 * other way and nests the Game's own JSON.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class AcceptGameRe extends lv.zentabex.api.ApiStruct {

	public java.lang.String error;
	public lv.zentabex.api.d.kugukaujas.struct.Game game;
	public java.lang.Boolean ok;

	public AcceptGameRe() {
		_T = 2925;
        _CL = "D\\Kugukaujas__AcceptGameRe";
    }

	public AcceptGameRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 2925;
        _CL = "D\\Kugukaujas__AcceptGameRe";
		this.noCheck = noCheck;
		init(json);
	}

	public AcceptGameRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 2925;
        _CL = "D\\Kugukaujas__AcceptGameRe";
		init(json);
	}

	public static AcceptGameRe cast(org.json.JSONObject json) throws java.lang.Exception {
		AcceptGameRe result = null;
		if (json != null && json.has("_t")) {
			// A different "_t" yields null rather than an exception, so cast can be tried against
			// several reply types in turn. JSON that lacks "_t" also gives null here, even though
			// the constructors would accept it.
			if (json.optInt("_t") != 2925) {
				return null;
			}
			result = new AcceptGameRe(json);
		}
		return result;
	}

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

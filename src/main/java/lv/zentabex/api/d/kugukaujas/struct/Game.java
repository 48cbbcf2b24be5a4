/*
 * Describes one game with several string and integer fields and a list of shot strings, parsed
 * from and written back to JSON with "_t" 2917. The reply types here build it from their nested
 * "game" object and call its toJSON when serialising. String fields stay null when absent, numeric
 * fields default to 0, and shots starts as an empty list that init fills.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class Game extends lv.zentabex.api.ApiStruct {

	public java.lang.String fields;
	public java.lang.Integer id;
	public java.lang.Integer move;
	public java.lang.String myData;
	public java.lang.Integer opponent;
	public java.lang.String opponentData;
	public java.lang.String rtKey;
	public java.util.List<java.lang.String> shots;

	public Game() {
		_T = 2917;
        _CL = "D\\Kugukaujas__Game";
		// shots is created here rather than in init, so a Game built from null JSON still has an
		// empty list that toJSON can iterate.
		shots = new java.util.ArrayList<>();
    }

	public Game(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 2917;
        _CL = "D\\Kugukaujas__Game";
		shots = new java.util.ArrayList<>();
		this.noCheck = noCheck;
		init(json);
	}

	public Game(org.json.JSONObject json) throws java.lang.Exception {
		_T = 2917;
        _CL = "D\\Kugukaujas__Game";
		shots = new java.util.ArrayList<>();
		init(json);
	}

	public static Game cast(org.json.JSONObject json) throws java.lang.Exception {
		Game result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 2917) {
				return null;
			}
			result = new Game(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			if (json.has("fields") && !json.isNull("fields")) {
				fields = json.optString("fields", null);
			}
			// id, move and opponent use optInt, so a missing value reads as 0 and cannot be told
			// apart from a real 0.
			id = json.optInt("id");
			move = json.optInt("move");
			if (json.has("myData") && !json.isNull("myData")) {
				myData = json.optString("myData", null);
			}
			opponent = json.optInt("opponent");
			if (json.has("opponentData") && !json.isNull("opponentData")) {
				opponentData = json.optString("opponentData", null);
			}
			if (json.has("rtKey") && !json.isNull("rtKey")) {
				rtKey = json.optString("rtKey", null);
			}
			if (json.has("shots") && !json.isNull("shots")) {
				org.json.JSONArray array = json.optJSONArray("shots");
				for (int i = 0; i < array.length(); i++) {
					// Entries are stored as text, so a numeric entry 7 becomes "7".
					shots.add(array.optString(i, null));
				}
			}
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("fields", fields);
		result.put("id", id);
		result.put("move", move);
		result.put("myData", myData);
		result.put("opponent", opponent);
		result.put("opponentData", opponentData);
		result.put("rtKey", rtKey);
		org.json.JSONArray shotsArray = new org.json.JSONArray();
		for (java.lang.String item : shots) {
			shotsArray.put(item);
		}
		result.put("shots", shotsArray);
		return result;
	}
}

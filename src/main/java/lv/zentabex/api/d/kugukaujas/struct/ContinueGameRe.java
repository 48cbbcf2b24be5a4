/*
 * Reads and writes a continue-game reply with an ended flag and a move number. Either cast or a
 * constructor feeds the JSON to init, and toJSON rebuilds the object with "_t" 3577.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class ContinueGameRe extends lv.zentabex.api.ApiStruct {

	public java.lang.Boolean ended;
	public java.lang.Integer move;

	public ContinueGameRe() {
		_T = 3577;
        _CL = "D\\Kugukaujas__ContinueGameRe";
    }

	public ContinueGameRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 3577;
        _CL = "D\\Kugukaujas__ContinueGameRe";
		this.noCheck = noCheck;
		init(json);
	}

	public ContinueGameRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 3577;
        _CL = "D\\Kugukaujas__ContinueGameRe";
		init(json);
	}

	public static ContinueGameRe cast(org.json.JSONObject json) throws java.lang.Exception {
		ContinueGameRe result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 3577) {
				return null;
			}
			result = new ContinueGameRe(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			// ended has three states: null for an absent or JSON-null key, otherwise the parsed
			// boolean. move, just below, falls back to 0 instead.
			ended = (json.isNull("ended"))?null:json.optBoolean("ended");
			move = json.optInt("move");
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		// put with a null value removes the key, so an unset ended is left out of the output
		// rather than written as null.
		result.put("ended", ended);
		result.put("move", move);
		return result;
	}
}

/*
 * Reads and writes a create-game reply holding an ok flag and an optional nested Queue. init
 * parses the flag, then builds a Queue from "queue" only when that key holds a non-null value.
 * toJSON mirrors this: it calls the Queue's own toJSON, or drops the key when queue is null.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class CreateGameRe extends lv.zentabex.api.ApiStruct {

	public java.lang.Boolean ok;
	public lv.zentabex.api.d.kugukaujas.struct.Queue queue;

	public CreateGameRe() {
		_T = 2896;
        _CL = "D\\Kugukaujas__CreateGameRe";
    }

	public CreateGameRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 2896;
        _CL = "D\\Kugukaujas__CreateGameRe";
		this.noCheck = noCheck;
		init(json);
	}

	public CreateGameRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 2896;
        _CL = "D\\Kugukaujas__CreateGameRe";
		init(json);
	}

	public static CreateGameRe cast(org.json.JSONObject json) throws java.lang.Exception {
		CreateGameRe result = null;
		if (json != null && json.has("_t")) {
			// Only an exact "_t" of 2896 passes. optInt reads a non-numeric "_t" as 0, which also
			// fails and returns null.
			if (json.optInt("_t") != 2896) {
				return null;
			}
			result = new CreateGameRe(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			ok = (json.isNull("ok"))?null:json.optBoolean("ok");
			if (json.has("queue") && !json.isNull("queue")) {
				queue = new lv.zentabex.api.d.kugukaujas.struct.Queue(json.optJSONObject("queue"));
			}
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("ok", ok);
		// put with a null value removes the key, so no "queue" entry appears for an unset queue.
		if (queue == null) {
			result.put("queue", queue);
		} else {
			result.put("queue", queue.toJSON());
		}
		return result;
	}
}

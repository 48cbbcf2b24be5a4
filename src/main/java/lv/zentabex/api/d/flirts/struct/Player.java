/*
 * Maps a type-825 JSON object to a player record with flags, a numeric relat value, a nested User
 * and a cropData map of floats, and writes it back. init fills the fields key by key and passes
 * the nested user to User.cast. toJSON rebuilds each key and always writes cropData as an object.
 */
package lv.zentabex.api.d.flirts.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see ApiStruct
 */
public class Player extends ApiStruct {
	public Boolean banned;
	/**
	 * The map starts empty and init only adds entries, so across repeated init calls matching keys
	 * are overwritten and other keys are kept.
	 */
	public Map<String, Float> cropData = new HashMap<String, Float>();
	public Boolean first;
	public Integer relat;
	public User user;
	public Boolean warn;

	public boolean noCheck = false;

	public Player() {
		super._T = 825;
		super._CL = "D\\Flirts__Player";
	}

	public Player(JSONObject json, boolean noCheck) throws Exception {
		super._T = 825;
		super._CL = "D\\Flirts__Player";
		this.noCheck = noCheck;
		this.init(json);
	}

	public Player(JSONObject json) throws Exception {
		super._T = 825;
		super._CL = "D\\Flirts__Player";
		this.init(json);
	}

	public static Player cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 825) {
				return new Player(json);
			}
			return null;
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if ((noCheck == false) && (json.has("_t") && json.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		banned = json.isNull("banned") ? null : json.optBoolean("banned");

		// cropData may arrive as an object or an array; any other value type is ignored and leaves
		// the map unchanged.
		if (json.has("cropData") && !json.isNull("cropData")) {
			Object obj = json.opt("cropData");
			if (obj instanceof JSONObject) {
				JSONObject jv = (JSONObject) obj;
				Iterator<String> ji = jv.keys();
				while (ji.hasNext()) {
					String ji_sk = ji.next();
					// Non-numeric values become 0.0 and are then narrowed from double to float.
					cropData.put(ji_sk, (float) jv.optDouble(ji_sk, 0.0));
				}
			} else if (obj instanceof JSONArray) {
				JSONArray jv = (JSONArray) obj;
				for (int i = 0; i < jv.length(); i++) {
					// Array positions become string keys, so [0.2, 0.75] is stored as {"0": 0.2,
					// "1": 0.75}. toJSON writes it back as that object, not as an array.
					String ji_sk = String.valueOf(i);
					cropData.put(ji_sk, (float) jv.optDouble(i, 0.0));
				}
			}
		}

		first = json.isNull("first") ? null : json.optBoolean("first");
		relat = json.optInt("relat");

		// If user is absent or null, the field keeps its previous value instead of being cleared.
		if (json.has("user") && !json.isNull("user")) {
			user = User.cast(json.optJSONObject("user"));
		}

		warn = json.isNull("warn") ? null : json.optBoolean("warn");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("banned", banned);

		JSONObject jCropData = new JSONObject();
		for (Map.Entry<String, Float> cropDataItem : cropData.entrySet()) {
			jCropData.put(cropDataItem.getKey(), cropDataItem.getValue());
		}
		json.put("cropData", jCropData);

		json.put("first", first);

		json.put("relat", relat);

		if (user == null) {
			json.put("user", user);
		} else {
			json.put("user", user.toJSON());
		}

		json.put("warn", warn);

		return json;
	}
}

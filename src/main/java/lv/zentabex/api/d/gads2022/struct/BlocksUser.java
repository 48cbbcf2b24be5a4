/*
 * Holds a count and an int-to-int map tagged 5914. Each constructor that takes JSON runs init,
 * which checks the tag unless noCheck is set, and toJSON writes the same keys back. A map read
 * from an array comes back from toJSON as an object.
 */
package lv.zentabex.api.d.gads2022.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlocksUser extends ApiStruct {
	// ========================================================
	// Members
	// ========================================================
	public boolean noCheck = false;

	public Integer count;
	public Map<Integer, Integer> uids = new HashMap<Integer, Integer>();

	// ========================================================
	// Constructors
	// ========================================================
	public BlocksUser() {
		_T = 5914;
		_CL = "D\\Gads2022__BlocksUser";
	}

	public BlocksUser(JSONObject json, boolean noCheck) throws Exception {
		_T = 5914;
		_CL = "D\\Gads2022__BlocksUser";
		this.noCheck = noCheck;

		init(json);
	}

	public BlocksUser(JSONObject json) throws Exception {
		_T = 5914;
		_CL = "D\\Gads2022__BlocksUser";

		init(json);
	}

	/**
	 * Returns null for null JSON, for JSON without _t and for any _t other than 5914.
	 */
	public static BlocksUser cast(JSONObject json) throws Exception {
		BlocksUser result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5914) {
				result = new BlocksUser(json);
			} else {
				return null;
			}
		}
		return result;
	}

	// ========================================================
	// JSONable
	// ========================================================

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		// A missing _t passes, and only a present, different tag throws.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// optInt gives 0 for a missing or non-numeric count, so count is never null after init
		// with non-null JSON.
		count = json.optInt("count");
		if (json.has("uids") && !json.isNull("uids")) {
			Object objuids = json.opt("uids");
			if (objuids instanceof JSONObject) {
				JSONObject formuids = (JSONObject) objuids;
				Iterator<String> keysuids = formuids.keys();

				while (keysuids.hasNext()) {
					String key = keysuids.next();
					// Keys must be decimal integers; a key such as "a" makes parseInt throw and
					// stops init partway.
					uids.put(Integer.parseInt(key), formuids.optInt(key));
				}
			} else if (objuids instanceof JSONArray) {
				JSONArray arruids = (JSONArray) objuids;
				// Array positions become keys: [7, 9] gives {0=7, 1=9}.
				for (int q = 0; q < arruids.length(); q++) {
					uids.put(q, arruids.optInt(q));
				}
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count", count);
		JSONObject formuids = new JSONObject();
		for (Map.Entry<Integer, Integer> entry : uids.entrySet()) {
			formuids.put(entry.getKey().toString(), entry.getValue());
		}
		json.put("uids", formuids);
		return json;
	}
}

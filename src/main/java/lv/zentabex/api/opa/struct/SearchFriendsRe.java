/*
 * Reads a search result of Friend records keyed by integer, plus a total, from JSON and writes it
 * back. init checks the "_t" tag of 790, then accepts friends either as an object with
 * numeric-string keys or as an array indexed from 0, building each Friend from its entry. toJSON
 * always writes friends as an object, turning the integer keys back into strings.
 */
package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchFriendsRe extends ApiStruct {
	public Integer total;
	public boolean noCheck = false;
	/**
	 * Iteration follows HashMap order, so toJSON may emit friends in a different order than they
	 * arrived.
	 */
	public Map<Integer, Friend> friends = new HashMap<Integer, Friend>();
	
	public SearchFriendsRe() {
		_T = 790;
		_CL = "Opa__SearchFriendsRe";
	}

	public SearchFriendsRe(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 790;
		_CL = "Opa__SearchFriendsRe";
		this.noCheck = noCheck;
		init(jObject);
	}


	public SearchFriendsRe(JSONObject jObject) throws Exception {
		_T = 790;
		_CL = "Opa__SearchFriendsRe";
		init(jObject);
	}

	public static SearchFriendsRe cast(JSONObject jObject) throws Exception {
		SearchFriendsRe res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 790) {
				return null;
			}
			res = new SearchFriendsRe(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		if (!noCheck && jObject.has("_t") && jObject.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if (jObject.has("friends") && !jObject.isNull("friends")) {
			Object val = jObject.opt("friends");
			if (val instanceof JSONObject) {
				JSONObject list = (JSONObject)val;
				Iterator it = list.keys();
				while(it.hasNext()) {
					String key = (String)it.next();
					// Integer.parseInt throws NumberFormatException for a key such as "abc" or one
					// beyond int range, which ends init with the earlier friends already added.
					friends.put(Integer.parseInt(key), new Friend(list.optJSONObject(key)));
				}
			} else if (val instanceof JSONArray) {
				JSONArray list = (JSONArray)val;
				for (int i = 0; i < list.length(); i++) {
					// With an array, keys are positions: [f0, f1] gives keys 0 and 1.
					friends.put(i, new Friend(list.optJSONObject(i)));
				}
			}
		}
		// optInt yields 0 when total is absent or not numeric, so after init total is 0 rather
		// than null.
		total = jObject.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();
		jObject.put("_t", _T);
		JSONObject jList = new JSONObject();
		for (Map.Entry<Integer, Friend> entry : friends.entrySet()) {
			jList.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		jObject.put("friends", jList);
		jObject.put("total", total);
		return jObject;
	}
}

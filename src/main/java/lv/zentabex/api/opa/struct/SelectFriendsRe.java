/*
 * Maps integer keys to strings parsed from a "friends" JSON value and writes them back, under type
 * tag 601. init accepts friends as an object with numeric-string keys, or as an array where each
 * index becomes the key. toJSON always writes an object keyed by the integers' text. The
 * two-argument constructor sets noCheck before init, so a mismatched tag can be tolerated.
 */
package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectFriendsRe extends ApiStruct {
	public boolean noCheck = false;
	public Map<Integer, String> friends = new HashMap<Integer, String>();
	
	public SelectFriendsRe() {
		_T = 601;
		_CL = "Opa__SelectFriendsRe";
	}

	public SelectFriendsRe(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 601;
		_CL = "Opa__SelectFriendsRe";
		this.noCheck = noCheck;
		init(jObject);
	}


	public SelectFriendsRe(JSONObject jObject) throws Exception {
		_T = 601;
		_CL = "Opa__SelectFriendsRe";
		init(jObject);
	}

	public static SelectFriendsRe cast(JSONObject jObject) throws Exception {
		SelectFriendsRe res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 601) {
				return null;
			}
			res = new SelectFriendsRe(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		// Fires only when noCheck is false and "_t" is present; an untagged object passes.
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
					// A key that is not a decimal int makes parseInt throw out of init; a JSON
					// null value is stored as null.
					friends.put(Integer.parseInt(key), list.optString(key, null));
				}
			} else if (val instanceof JSONArray) {
				JSONArray list = (JSONArray)val;
				for (int i = 0; i < list.length(); i++) {
					// The array ["x", "y"] becomes {0: "x", 1: "y"}, which toJSON writes as {"0":
					// "x", "1": "y"}.
					friends.put(i, list.optString(i, null));
				}
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();
		jObject.put("_t", _T);
		JSONObject jList = new JSONObject();
		for (Map.Entry<Integer, String> entry : friends.entrySet()) {
			// A null value removes that key from jList, so entries mapped to null are dropped from
			// the output.
			jList.put(entry.getKey().toString(), entry.getValue());
		}
		jObject.put("friends", jList);
		return jObject;
	}
}

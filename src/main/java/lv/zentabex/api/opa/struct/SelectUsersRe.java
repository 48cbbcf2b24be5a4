/*
 * Uses the same layout as SelectFriendsRe but with type tag 599: a "friends" value given as an
 * object with numeric-string keys or as an array is read into an integer-keyed map of strings.
 * toJSON always writes the map back as an object whose keys are the integers' text.
 */
package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectUsersRe extends ApiStruct {
	public boolean noCheck = false;
	public Map<Integer, String> friends = new HashMap<Integer, String>();
	
	public SelectUsersRe() {
		_T = 599;
		_CL = "Opa__SelectUsersRe";
	}

	public SelectUsersRe(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 599;
		_CL = "Opa__SelectUsersRe";
		this.noCheck = noCheck;
		init(jObject);
	}


	public SelectUsersRe(JSONObject jObject) throws Exception {
		_T = 599;
		_CL = "Opa__SelectUsersRe";
		init(jObject);
	}

	public static SelectUsersRe cast(JSONObject jObject) throws Exception {
		SelectUsersRe res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 599) {
				return null;
			}
			res = new SelectUsersRe(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		// The tag is compared only when noCheck is false and "_t" exists, so input with no tag is
		// accepted.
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
					// parseInt throws on a key like "u1", leaving the entries read so far in the
					// map.
					friends.put(Integer.parseInt(key), list.optString(key, null));
				}
			} else if (val instanceof JSONArray) {
				JSONArray list = (JSONArray)val;
				for (int i = 0; i < list.length(); i++) {
					// For an array the position is the key, so ["a", "b"] yields keys 0 and 1; a
					// JSON null element is kept as null.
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
			// org.json drops a key whose value is null, so null entries vanish from the written
			// object.
			jList.put(entry.getKey().toString(), entry.getValue());
		}
		jObject.put("friends", jList);
		return jObject;
	}
}

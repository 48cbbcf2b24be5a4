/*
 * Reads and writes a record tagged with type code 1222 that holds two nullable flags, an optional
 * nested User and a map of numbered strings. init fills the fields from JSON after the usual "_t"
 * check. toJSON rebuilds the JSON and nests friend through its own toJSON.
 */
package lv.zentabex.api.d.ledusziedi.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayRe extends ApiStruct {
	public boolean noCheck = false;
	public Boolean
		ban,
		limitWarn;
	@Nullable
	public User friend;
	public Map<Integer, String> types = new HashMap<>();
	
	public PlayRe() {
		_T = 1222;
		_CL = "D\\Ledusziedi__PlayRe";
	}
	
	public PlayRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 1222;
		_CL = "D\\Ledusziedi__PlayRe";
		this.noCheck = noCheck;
		init(json);
	}

	public PlayRe(JSONObject json) throws Exception {
		_T = 1222;
		_CL = "D\\Ledusziedi__PlayRe";
		init(json);
	}
	
	static public PlayRe cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 1222)
				return new PlayRe(json);
			else return null;
		}
		else return null;
	}
	
	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		ban = json.isNull("ban") ? null : Boolean.valueOf(json.optBoolean("ban"));
		// friend is assigned only when the key holds a non-null value, so otherwise it keeps its
		// earlier value, which is null on a fresh object.
		if(json.has("friend") && !json.isNull("friend"))
			friend = User.cast(json.optJSONObject("friend"));
		limitWarn = json.isNull("limitWarn") ? null : Boolean.valueOf(json.optBoolean("limitWarn"));
		// Entries are added to the existing map, so a second init call merges into the earlier
		// entries rather than replacing them.
		if(json.has("types") && !json.isNull("types")) {
			// Types may arrive either as a keyed object or as a plain array
			Object typesObj = json.opt("types");
			if(typesObj instanceof JSONObject) {
				JSONObject list = (JSONObject)typesObj;
				Iterator<String> keys = list.keys();
				while(keys.hasNext()) {
					String key = keys.next();
					// Each key must parse as a decimal integer, so a key such as "x" makes init
					// throw NumberFormatException.
					types.put(Integer.parseInt(key), list.optString(key, null));
				}
			}
			else if(typesObj instanceof JSONArray) {
				JSONArray list = (JSONArray)typesObj;
				for(int i=0; i<list.length(); i++)
					types.put(i, list.optString(i, null));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("ban", ban);
		if (friend == null) result.put("friend", friend);
		else result.put("friend", friend.toJSON());
		result.put("limitWarn", limitWarn);
		// Always written in the object form with string keys, so the map {0:"a", 1:"b"} becomes
		// {"0":"a","1":"b"}, whichever form the input used.
		JSONObject typesMap = new JSONObject();
		for(Map.Entry<Integer, String> entry : types.entrySet())
			typesMap.put(entry.getKey().toString(), entry.getValue());
		result.put("types", typesMap);
		return result;
	}
}

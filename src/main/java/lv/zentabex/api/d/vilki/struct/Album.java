/*
 * Holds integer-keyed strings read from the "items" field of a reply. Each constructor sets the
 * type code and calls init, which checks "_t" unless noCheck is set and accepts items as a JSON
 * object keyed by numeric strings or as a JSON array. toJSON always writes the object form back.
 */
package lv.zentabex.api.d.vilki.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Album extends ApiStruct {

	/**
	 * When true, init skips the "_t" comparison; only the two-argument constructor sets it before
	 * parsing.
	 */
	public boolean noCheck = false;
	/**
	 * Text list
	 */
	public Map<Integer, String> items = new HashMap<>();
	
	public Album() {
		_T = 3299;
		_CL = "D\\Vilki__Album";
	}
			
	public Album(JSONObject response, boolean noCheck) throws Exception {
		_T = 3299;
		_CL = "D\\Vilki__Album";
		this.noCheck = noCheck;
		init(response);
	}
		
	public Album(JSONObject response) throws Exception {
		_T = 3299;
		_CL = "D\\Vilki__Album";
		init(response);
	}
		
	/**
	 * Stricter than the constructor: returns null when "_t" is absent or differs, while init
	 * accepts a reply with no "_t" at all.
	 */
	public static Album cast(JSONObject response) throws Exception {
		if (response == null || !response.has("_t"))
			return null;
		if(response.optInt("_t") != 3299)
			return null;
		return new Album(response);
	}
		
	/**
	 * Entries are added to the existing map, which is never cleared, so a second call merges with
	 * the first; a null response changes nothing.
	 */
	public void init(JSONObject response) throws Exception {
		if (response == null)
			return;
		// A missing "_t" passes; only a present, different value throws.
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) 
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if (response.has("items") && !response.isNull("items")) {
			Object obj = response.opt("items");
			if (obj instanceof JSONObject) {
				JSONObject objs = (JSONObject)obj;
				Iterator<?> keys = objs.keys();
				while (keys.hasNext()) {
					String key = (String)keys.next();
					// Keys must be numeric; a key such as "a" makes Integer.parseInt throw
					// NumberFormatException out of init. Example: {"5":"x"} gives 5 -> "x".
					items.put(Integer.parseInt(key), objs.optString(key, null));
				}
			}
			else if (obj instanceof JSONArray) {
				JSONArray objs = (JSONArray)obj;
				for (int i = 0; i < objs.length(); i++) {
					// Array positions become keys: ["a","b"] gives 0 -> "a", 1 -> "b".
					items.put(i, objs.optString(i, null));
				}
			}
		}
	}
		
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Array input therefore comes back as an object, e.g. {"0":"a","1":"b"}.
		JSONObject itemsList = new JSONObject();
		for (Map.Entry<Integer, String> entry : items.entrySet()) {
			itemsList.put(entry.getKey().toString(), entry.getValue());
		}
		json.put("items", itemsList);
		return json;
	}

}

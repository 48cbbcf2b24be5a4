/*
 * Reads a map of Category entries from the "list" field of a reply, accepting either a JSON object
 * keyed by numeric strings or an array indexed from 0. Constructors set the type code and call
 * init, which checks "_t" unless noCheck is set; toJSON writes the map back as an object, each
 * Category serialized by its own toJSON.
 */
package lv.zentabex.api.d.vilki.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Categories extends ApiStruct {

	public boolean noCheck = false;
	/**
	 * Category list
	 */
	public Map<Integer, Category> list = new HashMap<>();
	
	public Categories() {
		_T = 3301;
		_CL = "D\\Vilki__Categories";
	}
			
	public Categories(JSONObject response, boolean noCheck) throws Exception {
		_T = 3301;
		_CL = "D\\Vilki__Categories";
		this.noCheck = noCheck;
		init(response);
	}
		
	public Categories(JSONObject response) throws Exception {
		_T = 3301;
		_CL = "D\\Vilki__Categories";
		init(response);
	}
		
	/**
	 * Returns null when "_t" is missing or differs, whereas init lets a reply without "_t"
	 * through.
	 */
	public static Categories cast(JSONObject response) throws Exception {
		if (response == null || !response.has("_t"))
			return null;
		if(response.optInt("_t") != 3301)
			return null;
		return new Categories(response);
	}
		
	/**
	 * Adds to the existing map without clearing it; a null response is ignored.
	 */
	public void init(JSONObject response) throws Exception {
		if (response == null)
			return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) 
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if (response.has("list") && !response.isNull("list")) {
			Object obj = response.opt("list");
			if (obj instanceof JSONObject) {
				JSONObject objs = (JSONObject)obj;
				Iterator<?> keys = objs.keys();
				while (keys.hasNext()) {
					String key = (String)keys.next();
					// optJSONObject returns null for a value that is not an object; new
					// Category(null) then skips parsing and keeps its default fields. A
					// non-numeric key throws NumberFormatException.
					list.put(Integer.parseInt(key), new Category(objs.optJSONObject(key)));
				}
			}
			else if (obj instanceof JSONArray) {
				JSONArray objs = (JSONArray)obj;
				for (int i = 0; i < objs.length(); i++) {
					// Same per element, with the array index as the key.
					list.put(i, new Category(objs.optJSONObject(i)));
				}
			}
		}
	}
		
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONObject listList = new JSONObject();
		for (Map.Entry<Integer, Category> entry : list.entrySet()) {
			// Each entry writes its own "_t" code inside the nested object.
			listList.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		json.put("list", listList);
		return json;
	}

}

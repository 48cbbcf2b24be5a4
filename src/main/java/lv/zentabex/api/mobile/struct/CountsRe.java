/*
 * Holds badge and menu-item collections for type id 399 and builds its children from nested JSON.
 * init fills the badges map from either a JSON object or a JSON array and appends one MenuItem per
 * menuItems element; toJSON writes badges always as an object and menuItems as an array. Every
 * constructor creates both collections before init runs, and init adds to them without clearing
 * them first.
 */
package lv.zentabex.api.mobile.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountsRe extends ApiStruct {
	/**
	 * Keyed by badge name, or by index when the JSON holds an array.
	 */
	public Map<String, Badge>   badges;
	public List<MenuItem> menuItems;
	
	public boolean noCheck = false;
	
	public CountsRe(JSONObject glob, boolean noCheck) throws Exception {
		this._T = 399;
		this._CL = "Mobile__CountsRe";
		badges = new HashMap<String, Badge>();
		menuItems = new ArrayList<MenuItem>();
		
		this.noCheck = noCheck;
		this.init(glob);
	}
	
	public CountsRe(JSONObject glob) throws Exception {
		this._T = 399;
		this._CL = "Mobile__CountsRe";
		badges = new HashMap<String, Badge>();
		menuItems = new ArrayList<MenuItem>();
		this.init(glob);
	}
	
	public CountsRe() {
		this._T = 399;
		this._CL = "Mobile__CountsRe";
		badges = new HashMap<String, Badge>();
		menuItems = new ArrayList<MenuItem>();
	}
	
	/**
	 * Test if glob is structure with given type (class).<br><br/>If glob is structure of given type, glob wrapped as it type.
	 * @param glob Checked glob
	 * @return glob wrapped as CountsRe or null, if it's not CountsRe
	 */
	public static CountsRe cast(JSONObject glob) throws Exception {
		if (glob != null && glob.has("_t")) {
			if (glob.optInt("_t") != 399) {
				return null;
			}
			
			return new CountsRe(glob);
		}
		
		return null;
	}
	public void init(JSONObject glob) throws Exception {
		if (glob == null) {
			return;
		}
		
		if (!this.noCheck && glob.has("_t") && glob.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		
		// A badges value that is neither an object nor an array is ignored and leaves the map
		// unchanged.
		if (!glob.isNull("badges")) {
			Object badgesObj = glob.opt("badges");
			if (badgesObj instanceof JSONObject) {
				JSONObject badgesObj1 = (JSONObject) badgesObj;
				for (Iterator<String> it = badgesObj1.keys(); it.hasNext();) {
					final String key = it.next();
					// Each Badge runs its own "_t" check with noCheck false, so a nested badge
					// tagged other than 398 throws even when this object's noCheck is true; a
					// non-object entry gives a Badge with all fields null.
					badges.put(key, new Badge(badgesObj1.optJSONObject(key)));
				}
			}
			else if (badgesObj instanceof JSONArray) {
				JSONArray badgesObj1 = (JSONArray) badgesObj;
				for (int i = 0; i < badgesObj1.length(); i++) {
					// Array positions become string keys, e.g. a two-element array is stored under
					// "0" and "1", so toJSON later writes {"0":…,"1":…} rather than an array.
					badges.put(String.valueOf(i), new Badge(badgesObj1.optJSONObject(i)));
				}
			}
		}
		if (!glob.isNull("menuItems")) {
			JSONArray menuItemsArray1 = glob.optJSONArray("menuItems");
			for (int i = 0; i < menuItemsArray1.length(); i++) {
				menuItems.add(new MenuItem(menuItemsArray1.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject glob = super.toJSON();
		
		glob.put("_t", this._T);
		JSONObject badgesJSON = new JSONObject();
		// Key order follows HashMap iteration, not the order of the input JSON.
		for (Map.Entry<String, Badge> item: this.badges.entrySet()) {
			badgesJSON.put(item.getKey(), item.getValue().toJSON());
		}
		glob.put("badges", badgesJSON);
		JSONArray menuItemsArray = new JSONArray();
		for(MenuItem i: this.menuItems) {
			menuItemsArray.put(i.toJSON());
		}
		glob.put("menuItems", menuItemsArray);
		
		return glob;
	}
}

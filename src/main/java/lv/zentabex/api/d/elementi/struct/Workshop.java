/*
 * Maps a product number and an integer-to-integer items map with JSON under code 5854. init
 * accepts items in two shapes and turns both into the map. toJSON always writes the map back as a
 * JSON object with string keys, so the shape that was read is not kept.
 */
package lv.zentabex.api.d.elementi.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* code 5854
*/
public class Workshop extends ApiStruct {
	public boolean noCheck = false;
	
	public Workshop() {
		super();
		_T = 5854;
		_CL = "D\\Elementi__Workshop";
	}

	public Workshop(JSONObject j, boolean noCheck) throws Exception {
		super();
		_T = 5854;
		_CL = "D\\Elementi__Workshop";
		this.noCheck = noCheck;
		this.init(j);
	}
	
	public Workshop(JSONObject j) throws Exception {
		super();
		_T = 5854;
		_CL = "D\\Elementi__Workshop";
		this.init(j);
	}
	
	/**
	* @return Workshop
	*/
	public static Workshop cast(JSONObject j) throws Exception {
		Workshop o = null;
		if (j == null) return o;
		if (!j.has("_t")) return o;
		if (j.optInt("_t") != 5854) return o;
		o = new Workshop(j);
		return o;
	}
	
	public void init(JSONObject j) throws Exception {
		if (j == null) return;
		if (!noCheck) {
			if (j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Any other items value leaves the map unchanged. Entries already in the map are
		// overwritten only for keys that appear again; the others stay.
		if (j.has("items") && !j.isNull("items")) {
			Object itemsValue = j.opt("items");
			// items may come either as a keyed object or as a plain array
			if (itemsValue instanceof JSONObject) {
				JSONObject itemsObject = (JSONObject)itemsValue;
				Iterator<String> keys = itemsObject.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					// Keys must parse as ints, or Integer.parseInt throws NumberFormatException,
					// while a non-numeric value becomes 0. Example: {"3":2,"7":1} gives {3=2,
					// 7=1}.
					items.put(Integer.parseInt(key), itemsObject.optInt(key));
				}
			}
			else if (itemsValue instanceof JSONArray) {
				JSONArray array = (JSONArray)itemsValue;
				for (int i=0; i < array.length(); i++) {
					// Array positions become keys. For example, [5,0,4] gives {0=5, 1=0, 2=4},
					// which toJSON writes out as {"0":5,"1":0,"2":4}.
					items.put(i, array.optInt(i));
				}
			}
		}
		product = j.optInt("product");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();
		j.put("_t", _T);
		JSONObject itemsObject = new JSONObject();
		for (Map.Entry<Integer,Integer> entry : items.entrySet()) {
			itemsObject.put(entry.getKey().toString(), entry.getValue());
		}
		j.put("items", itemsObject);
		j.put("product", product);
		return j;
	}
	
	//
	// items int map
	//
	public Map<Integer,Integer> items = new HashMap<>();
	
	//
	// product int
	//
	public Integer product;
	
}

/*
 * Maps integer keys to items that Base.cast builds from a JSON object tagged 2690. On input,
 * "items" may be a JSON object keyed by numeric strings or a plain array. On output it is always a
 * JSON object keyed by the decimal text of each key.
 */
package lv.zentabex.api.ads.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.ads.items.struct.Base;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRe extends ApiStruct {

    @Nullable
	public Map<Integer, Base> items = new HashMap<Integer, Base>();
	/**
     * No type check. May not be compatible.
     * */
	public boolean noCheck = false;

	public GetRe() {
    	this._T = 2690;
    	this._CL = "Ads__GetRe";
	}
	
    public GetRe(JSONObject object, boolean noCheck) throws Exception {
    	this._T = 2690;
    	this._CL = "Ads__GetRe";
    	this.noCheck = noCheck;
    	init(object);
    }

    public GetRe(JSONObject object) throws Exception {
    	this._T = 2690;
    	this._CL = "Ads__GetRe";
    	init(object);
    }
    
    public static GetRe cast(JSONObject object) throws Exception {
    	GetRe res = null;
    	if (object != null && object.has("_t")) {
    		if (object.optInt("_t") != 2690) {
    			return null;
    		}
    		res = new GetRe(object);
    	}
    	return res;
    }
    
    public void init(JSONObject object) throws Exception {
    	if (object == null) {
    		return;
    	}
        if (noCheck == false && object.has("_t") && object.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
    	// A value of any other type, such as a string or a number, is skipped and leaves the map
    	// unchanged.
    	if (object.has("items") && !object.isNull("items")) {
		Object o = object.opt("items");

		if (o instanceof JSONObject) {
			JSONObject jo = (JSONObject)o;
			Iterator<?> i = jo.keys();
			while (i.hasNext()) {
				// Each key must parse as an int. For example, {"7":{...},"12":{...}} gives keys 7
				// and 12, while a key such as "a" throws NumberFormatException midway and keeps
				// the entries already put. A repeated key, or a second init, replaces the earlier
				// value for that key.
				String key = (String)i.next();
				items.put(Integer.parseInt(key), Base.cast(jo.optJSONObject(key)));
			}
		} else if (o instanceof JSONArray)
		{
			JSONArray a = (JSONArray)o;
			for (int i = 0; i < a.length(); i++) {
				// Array positions become the keys, so a two-element array maps to keys 0 and 1.
				items.put(i, Base.cast(a.optJSONObject(i)));
			}
		}
    	}

    }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// Whatever form the input took, items are written as an object. An array read in as keys 0
		// and 1 therefore comes back as {"0":...,"1":...}.
		JSONObject itemsArray = new JSONObject();
		for (Map.Entry<Integer, Base> entry : items.entrySet()) {
			itemsArray.put(entry.getKey().toString(), entry.getValue().toJSON());
		}
		object.put("items", itemsArray);
		return object;
	}

}

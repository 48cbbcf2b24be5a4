/*
 * Reads a compact ad response tagged 814 and writes it back. The response holds integers, strings,
 * an integer list, a string-to-string map and an optional ok flag. init handles each key on its
 * own, and toJSON writes the same keys back. The list and the map are appended to rather than
 * replaced, so a second init merges into them.
 */
package lv.zentabex.api.ads.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiniAdRe extends ApiStruct {

	public Integer bid;
	public String creditNote;
	public List<Integer> data = new ArrayList<Integer>();
	public String error;
	public Map<String, String> highlightCustom = new HashMap<String, String>();
	public Integer id;
	public String l;
	public String link;
	public Boolean ok;
	public String text;
	public String title;
	public Integer type;
	/** No type check. May not be compatible. */
	public boolean noCheck = false;

	public MiniAdRe() {
    	this._T = 814;
    	this._CL = "Ads__MiniAdRe";
	}
	
    public MiniAdRe(JSONObject object, boolean noCheck) throws Exception {
    	this._T = 814;
    	this._CL = "Ads__MiniAdRe";
    	this.noCheck = noCheck;
    	init(object);
    }

    public MiniAdRe(JSONObject object) throws Exception {
    	this._T = 814;
    	this._CL = "Ads__MiniAdRe";
    	init(object);
    }
    
    public static MiniAdRe cast(JSONObject object) throws Exception {
    	MiniAdRe res = null;
    	if (object != null && object.has("_t")) {
    		if (object.optInt("_t") != 814) {
    			return null;
    		}
    		res = new MiniAdRe(object);
    	}
    	return res;
    }
    
    /**
     * Integer fields and ok are reassigned on every call, while the strings change only when their
     * key is present and non-null. A second init with {"title":"x"} therefore resets bid, id and
     * type to 0 and ok to null, but keeps the earlier creditNote, link and text.
     */
    public void init(JSONObject object) throws Exception {
    	if (object == null) {
    		return;
    	}
        if (noCheck == false && object.has("_t") && object.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
    	bid = object.optInt("bid");

    	if (object.has("creditNote") && !object.isNull("creditNote")) {
    		creditNote = object.optString("creditNote", null);
    	}

    	if (object.has("data") && !object.isNull("data")) {
		JSONArray o = object.optJSONArray("data");
		for (int i = 0; i < o.length(); i++) {
    		// optInt stores 0 for an element that is null or not numeric, so [5,"x"] becomes
    		// [5,0].
    		data.add(o.optInt(i));
	    }
    	}

    	if (object.has("error") && !object.isNull("error")) {
    		error = object.optString("error", null);
    	}

    	if (object.has("highlightCustom") && !object.isNull("highlightCustom")) {
		Object o = object.opt("highlightCustom");

		// An object keeps its own keys. An array uses its index positions as keys, so ["a","b"]
		// gives {"0":"a","1":"b"}. Any other value type is ignored.
		if (o instanceof JSONObject) {
			JSONObject jo = (JSONObject)o;
			Iterator<?> i = jo.keys();
			while (i.hasNext()) {
				String key = (String)i.next();
				highlightCustom.put(key, jo.optString(key, null));
			}
		} else if (o instanceof JSONArray)
		{
			JSONArray a = (JSONArray)o;
			for (int i = 0; i < a.length(); i++) {
				highlightCustom.put(String.valueOf(i), a.optString(i, null));
			}
		}
    	}
    	id = object.optInt("id");

    	if (object.has("l") && !object.isNull("l")) {
    		l = object.optString("l", null);
    	}

    	if (object.has("link") && !object.isNull("link")) {
    		link = object.optString("link", null);
    	}

    	// A missing or null "ok" gives null, unlike bid, id and type, which become 0 when missing.
    	ok = object.isNull("ok") ? null : object.optBoolean("ok");

    	if (object.has("text") && !object.isNull("text")) {
    		text = object.optString("text", null);
    	}

    	if (object.has("title") && !object.isNull("title")) {
    		title = object.optString("title", null);
    	}
    	type = object.optInt("type");

    }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		object.put("bid", bid);
		object.put("creditNote", creditNote);
		JSONArray array = new JSONArray();
		for (Integer t : data) {
			array.put(t);
		}
		object.put("data", array);
		object.put("error", error);
		// highlightCustom is always written as an object, so an array read in returns as the
		// index-keyed object built by init.
		JSONObject highlightCustomArray = new JSONObject();
		for (Map.Entry<String, String> entry : highlightCustom.entrySet()) {
			highlightCustomArray.put(entry.getKey(), entry.getValue());
		}
		object.put("highlightCustom", highlightCustomArray);
		object.put("id", id);
		object.put("l", l);
		object.put("link", link);
		// Null fields such as an unset ok or title are dropped by put rather than written as JSON
		// null.
		object.put("ok", ok);
		object.put("text", text);
		object.put("title", title);
		object.put("type", type);
		return object;
	}

}

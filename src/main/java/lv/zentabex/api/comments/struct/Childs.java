/*
 * Maps a JSON object tagged _t 2966 onto a list of Item objects and an int more, and back. cast
 * returns null on any other tag; the constructors call init, which throws on a present different
 * tag unless noCheck is set.
 */
package lv.zentabex.api.comments.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Childs extends ApiStruct {
	public List<Item> items;
	public Integer more;
	public boolean noCheck = false;

	public Childs() {
		super();
		// Created before init because init appends to it.
		items = new ArrayList<Item>();
		_T = 2966;
		_CL = "Comments__Childs";
	}

	public Childs(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		items = new ArrayList<Item>();
		_T = 2966;
		_CL = "Comments__Childs";
		noCheck = noCheckType;
		init(inp);
	}

	public Childs(JSONObject inp) throws Exception {
		super();
		items = new ArrayList<Item>();
		_T = 2966;
		_CL = "Comments__Childs";
		init(inp);
	}

	public static Childs cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 2966) return null;
		return new Childs(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// Items are appended, so calling init again on the same object adds to the list rather
		// than replacing it.
		if(inp.has("items") && !inp.isNull("items")) {
			JSONArray arr = inp.optJSONArray("items");
			for(int i=0;i<arr.length();i++) {
				items.add(new Item(arr.optJSONObject(i)));
			}
		}
		// An absent more reads as 0.
		more = inp.optInt("more");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		JSONArray writems = new JSONArray();
		for(Item it : items) {
			writems.put(it.toJSON());
		}
		ret.put("items", writems);
		ret.put("more", more);
		return ret;
	}
}

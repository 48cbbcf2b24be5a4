/*
 * Maps a JSON object tagged with type code 5660 to and from a list of strings held in items. Each
 * constructor that takes JSON runs init on it. cast only builds an instance when a matching _t key
 * is present. toJSON writes _t and the whole list back.
 */
package lv.zentabex.api.d.pasts21.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pantini extends ApiStruct {

	public boolean noCheck = false;

	public List<String> items = new ArrayList<String>();


	public Pantini() {
		_T = 5660;
		_CL = "D\\Pasts21__Pantini";
	}

	public Pantini(JSONObject response, boolean skipTypeCodeCheck) throws Exception {
		_T = 5660;
		_CL = "D\\Pasts21__Pantini";
		// Must be set before init runs, because init reads it to decide whether a mismatched _t
		// throws.
		noCheck = skipTypeCodeCheck;
		init(response);
	}

	public Pantini(JSONObject response) throws Exception {
		_T = 5660;
		_CL = "D\\Pasts21__Pantini";
		init(response);
	}
	/**
	 * Returns null for a null object, for one without _t, and for one whose _t differs, so the
	 * type check inside init always passes here.
	 */
	public static Pantini cast(JSONObject response) throws Exception {
		Pantini o = null;
		if (response!=null && response.has("_t")) {
			if (response.optInt("_t") != 5660) return null;
			o = new Pantini(response);
		}
		return o;
	}

	public void init(JSONObject response) throws Exception {
		if (response == null) return;
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (response.has("items") && !response.isNull("items")) {
			JSONArray listOfItems = response.optJSONArray("items");
			// Entries are appended, so calling init twice on one instance repeats the items.
			for (int i = 0; i < listOfItems.length(); i++) {
				items.add(listOfItems.optString(i, null));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		JSONArray listOfItems = new JSONArray();
		for (String i : items) {
			listOfItems.put(i);
		}
		o.put("items", listOfItems);
		return o;
	}

}

/*
 * Response holding a list of strings from "items". init checks "_t" against _T unless noCheck is
 * set and appends each element as text. toJSON writes the list back as a JSON array. cast returns
 * null when "_t" is missing or differs.
 */
package lv.zentabex.api.d.pasts16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPantiniRe extends ApiStruct {
	public List<String> items = new ArrayList<String>();

	public boolean noCheck = false;

	public GetPantiniRe() {
		_T = 2566;
		_CL = "D\\Pasts16__GetPantiniRe";
	}

	public GetPantiniRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 2566;
		_CL = "D\\Pasts16__GetPantiniRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetPantiniRe(JSONObject json) throws Exception {
		_T = 2566;
		_CL = "D\\Pasts16__GetPantiniRe";
		init(json);
	}

	public static GetPantiniRe cast(JSONObject json) throws Exception {
		if (json == null)
			return null;
		else if (!json.has("_t"))
			return null;
		if (json.optInt("_t") != 2566)
			return null;

		return new GetPantiniRe(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T
					+ "; Check your API SDK version!!!");

		// Without an "items" key, or with JSON null there, the list stays empty.
		if (json.has("items") && !json.isNull("items")) {
			JSONArray arrayItems = json.optJSONArray("items");
			for (int i = 0; i < arrayItems.length(); i++) {
				// Elements are added through optString, so non-string values such as numbers
				// arrive in their string form. A second init call appends them again.
				items.add(arrayItems.optString(i, null));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray arrayItems = new JSONArray();
		// Items are written in list order, so reading and then writing keeps the original
		// sequence.
		for (String item : items) {
			arrayItems.put(item);
		}
		json.put("items", arrayItems);
		return json;
	}
}

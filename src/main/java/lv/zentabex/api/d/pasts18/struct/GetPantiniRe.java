/*
 * Holds a plain list of strings with type code 4200, read from the "items" array by init and
 * written back as an array by toJSON. Unlike the other list results, the entries are raw strings,
 * so no nested type check applies to them.
 */
package lv.zentabex.api.d.pasts18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPantiniRe extends ApiStruct {

	public List<String> items;

	public boolean noCheck = false;

	public GetPantiniRe() {
		super();
		items = new ArrayList<>();
		_T = 4200;
		_CL = "D\\Pasts18__GetPantiniRe";
	}

	public GetPantiniRe(JSONObject json, boolean noCheck) throws Exception {
		super();
		items = new ArrayList<>();
		_T = 4200;
		_CL = "D\\Pasts18__GetPantiniRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetPantiniRe(JSONObject json) throws Exception {
		super();
		items = new ArrayList<>();
		_T = 4200;
		_CL = "D\\Pasts18__GetPantiniRe";
		init(json);
	}

	public static GetPantiniRe cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 4200) return null;
			return new GetPantiniRe(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck) {
			if ((json.has("_t")) && (json.optInt("_t") != _T))
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}


		// An absent or JSON-null "items" leaves the list empty; calling init again appends to what
		// is already there.
		if ((json.has("items")) && (!json.isNull("items"))) {
			JSONArray arr = json.optJSONArray("items");
			for (int i=0; i < arr.length(); i++)
				items.add(arr.optString(i, null));

		}


	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);


		// An empty list still produces an empty "items" array in the output.
		JSONArray itemsArr = new JSONArray();
		for (String o: items)
			itemsArr.put(o);
		json.put("items", itemsArr);


		return json;
	}
}

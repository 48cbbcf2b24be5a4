/*
 * Parses one page of recipe results tagged 913, holding a page number, a page count and a list of
 * ReciepItems from the "items" array, and writes them back in the same shape. Elements are built
 * without noCheck, so one mismatched element tag makes the whole parse throw.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetReciepsRe extends ApiStruct {

	public Integer pg;
	public Integer pgs;
	public List<ReciepItems> items;
	
	public boolean noCheck = false;

	public GetReciepsRe() {
		_T = 913;
		_CL = "D\\Atklajlatvijasgarsu__GetReciepsRe";
		items = new ArrayList<ReciepItems>();
	}

	public GetReciepsRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 913;
		_CL = "D\\Atklajlatvijasgarsu__GetReciepsRe";
		// The list is created before init because init appends to it; a repeated init adds to the
		// existing entries rather than replacing them.
		items = new ArrayList<ReciepItems>();
		this.noCheck = noCheck;
		init(json);
	}

	public static GetReciepsRe cast(JSONObject json) throws Exception {
		GetReciepsRe result = null;

		if (json != null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != 913) {
				return null;
			}

			result = new GetReciepsRe(json);
		}

		return result;
	}

    public GetReciepsRe(JSONObject json) throws Exception {
		_T = 913;
		_CL = "D\\Atklajlatvijasgarsu__GetReciepsRe";
        items = new ArrayList<ReciepItems>();
        init(json);
    }

    public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		
		if (!noCheck) {
			if (json.has("_t") && json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		if (json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");
			for (int i = 0; i < array.length(); i++) {
				// A non-object element becomes null here, and ReciepItems.init returns early on
				// null, so the list gains an entry with unset fields.
				items.add(new ReciepItems(array.optJSONObject(i)));
			}
		}

		// Absent or non-numeric values read as 0, not null.
		pg = json.optInt("pg");
		pgs = json.optInt("pgs");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray array = new JSONArray();
		for (ReciepItems val : items) {
			array.put(val.toJSON());
		}
		json.put("items", array);
		json.put("pg", pg);
		json.put("pgs", pgs);
		
		return json;
	}
}

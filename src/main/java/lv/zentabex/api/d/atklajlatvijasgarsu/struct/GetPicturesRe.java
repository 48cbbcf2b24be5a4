/*
 * Parses one page of photo results tagged 896, holding a page number, a page count and a list of
 * PhotoItems built from the "items" array, and serializes them back in the same shape. Each
 * element goes through the PhotoItems single-argument constructor, so an element with a differing
 * "_t" makes the whole parse throw.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPicturesRe extends ApiStruct {

	public Integer pg;
	public Integer pgs;
	public List<PhotoItems> items;
	
	public boolean noCheck = false;

	public GetPicturesRe() {
		_T = 896;
		_CL = "D\\Atklajlatvijasgarsu__GetPicturesRe";
		items = new ArrayList<PhotoItems>();
	}

	public GetPicturesRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 896;
		_CL = "D\\Atklajlatvijasgarsu__GetPicturesRe";
		// The list must exist before init, because init appends to it; calling init a second time
		// adds to the existing entries.
		items = new ArrayList<PhotoItems>();
		this.noCheck = noCheck;
		init(json);
	}

	public static GetPicturesRe cast(JSONObject json) throws Exception {
		GetPicturesRe result = null;

		if (json != null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != 896) {
				return null;
			}

			result = new GetPicturesRe(json);
		}

		return result;
	}

    public GetPicturesRe(JSONObject json) throws Exception {
		_T = 896;
		_CL = "D\\Atklajlatvijasgarsu__GetPicturesRe";
        items = new ArrayList<PhotoItems>();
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
				// optJSONObject gives null for an element that is not an object, and
				// PhotoItems.init returns at once on null, which leaves an entry with unset
				// fields.
				items.add(new PhotoItems(array.optJSONObject(i)));
			}
		}

		// optInt yields 0 when the key is missing or not numeric, so these are never null after
		// init.
		pg = json.optInt("pg");
		pgs = json.optInt("pgs");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray array = new JSONArray();
		for (PhotoItems val : items) {
			array.put(val.toJSON());
		}
		json.put("items", array);
		json.put("pg", pg);
		json.put("pgs", pgs);
		
		return json;
	}
}

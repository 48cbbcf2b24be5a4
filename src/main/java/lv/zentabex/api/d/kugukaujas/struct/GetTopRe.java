/*
 * Carries one page of a top list: a list of TopItem entries and the integer pgs, under "_t" 3419.
 * init appends a TopItem for each element of the "items" array in order. toJSON rebuilds that
 * array from each item's toJSON, so entry order is kept in both directions.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class GetTopRe extends lv.zentabex.api.ApiStruct {

	public java.util.List<lv.zentabex.api.d.kugukaujas.struct.TopItem> items;
	public java.lang.Integer pgs;

	public GetTopRe() {
		_T = 3419;
        _CL = "D\\Kugukaujas__GetTopRe";
		items = new java.util.ArrayList<>();
    }

	public GetTopRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 3419;
        _CL = "D\\Kugukaujas__GetTopRe";
		// items exists before init runs, so a reply without "items" yields an empty list rather
		// than null.
		items = new java.util.ArrayList<>();
		this.noCheck = noCheck;
		init(json);
	}

	public GetTopRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 3419;
        _CL = "D\\Kugukaujas__GetTopRe";
		items = new java.util.ArrayList<>();
		init(json);
	}

	public static GetTopRe cast(org.json.JSONObject json) throws java.lang.Exception {
		GetTopRe result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 3419) {
				return null;
			}
			result = new GetTopRe(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			if (json.has("items") && !json.isNull("items")) {
				org.json.JSONArray array = json.optJSONArray("items");
				for (int i = 0; i < array.length(); i++) {
					// Each element goes through optJSONObject, so an element that is not an object
					// reaches the TopItem constructor as null.
					items.add(new lv.zentabex.api.d.kugukaujas.struct.TopItem(array.optJSONObject(i)));
				}
			}
			// pgs reads as 0 when the key is absent or not numeric.
			pgs = json.optInt("pgs");
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		org.json.JSONArray itemsArray = new org.json.JSONArray();
		for (lv.zentabex.api.d.kugukaujas.struct.TopItem item : items) {
			itemsArray.put(item.toJSON());
		}
		result.put("items", itemsArray);
		result.put("pgs", pgs);
		return result;
	}
}

/*
 * Wraps a list of integers under the "coords" key and copies it element by element in both
 * directions. Each constructor creates the list before init so that init can append to it. init
 * never clears the list, so calling it again on the same object adds the new values after the old
 * ones.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class Coords extends lv.zentabex.api.ApiStruct {

	public java.util.List<java.lang.Integer> coords;

	public Coords() {
		_T = 3401;
        _CL = "D\\Kugukaujas__Coords";
		coords = new java.util.ArrayList<>();
    }

	public Coords(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 3401;
        _CL = "D\\Kugukaujas__Coords";
		coords = new java.util.ArrayList<>();
		this.noCheck = noCheck;
		init(json);
	}

	public Coords(org.json.JSONObject json) throws java.lang.Exception {
		_T = 3401;
        _CL = "D\\Kugukaujas__Coords";
		coords = new java.util.ArrayList<>();
		init(json);
	}

	public static Coords cast(org.json.JSONObject json) throws java.lang.Exception {
		Coords result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 3401) {
				return null;
			}
			result = new Coords(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			if (json.has("coords") && !json.isNull("coords")) {
				org.json.JSONArray array = json.optJSONArray("coords");
				for (int i = 0; i < array.length(); i++) {
					// optInt maps an entry that is not a number to 0 and coerces numeric text, so
					// ["3","x",5] becomes 3, 0, 5.
					coords.add(array.optInt(i));
				}
			}
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		org.json.JSONArray coordsArray = new org.json.JSONArray();
		for (java.lang.Integer item : coords) {
			coordsArray.put(item);
		}
		// An empty list is still written as an empty "coords" array, whereas null scalar fields in
		// these types are dropped from the output.
		result.put("coords", coordsArray);
		return result;
	}
}

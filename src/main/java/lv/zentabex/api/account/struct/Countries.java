/*
 * Wraps a list of Country entries under type tag 979. init walks the countries array and builds a
 * Country from each element. toJSON writes each entry's own JSON into a fresh array. cast gates
 * construction on a matching _t.
 */
package lv.zentabex.api.account.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Countries extends ApiStruct {
	public List<Country> countries = new ArrayList<Country>();

	public boolean noCheck = false;

	public Countries() {
		_T = 979;
		_CL = "Account__Countries";
	}

	public Countries(JSONObject json, boolean nocheck) throws Exception {
		_T = 979;
		_CL = "Account__Countries";
		noCheck = nocheck;
		init(json);
	}

	public Countries(JSONObject json) throws Exception {
		_T = 979;
		_CL = "Account__Countries";
		init(json);
	}

	static public Countries cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 979) return null;

			return new Countries(json);
		}

		return null;
	}




	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) throw new Exception(
				"Undefined type " + _T + "; Check your API SDK version!!!");

		// Entries are appended without clearing the list, so calling init twice on one instance
		// duplicates them. An element that is not an object reaches Country as null and yields a
		// Country with every field unset.
		if (json.has("countries") && !json.isNull("countries")) {
			final JSONArray array = json.optJSONArray("countries");
			final int length = array.length();
			for (int i = 0; i < length; i++)
				countries.add(new Country(array.optJSONObject(i)));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject json = super.toJSON();
		json.put("_t", _T);

		final JSONArray array = new JSONArray();
		for (Country country : countries)
			array.put(country.toJSON());
		json.put("countries", array);

		return json;
	}

}

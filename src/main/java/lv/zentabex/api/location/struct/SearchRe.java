/*
 * Holds one page of Place results tagged 2741 with count, pg and pgs counters. init reads the
 * counters and appends one Place per array element, and toJSON writes them back.
 */
package lv.zentabex.api.location.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ApiStruct {

	public Integer count;
	public List<Place> items;
	public Integer pg;
	public Integer pgs;
	public boolean noCheck = false;

	{
		_T = 2741;
		_CL = "Location__SearchRe";
		this.items = new ArrayList<Place>();
	}
	public static SearchRe cast(JSONObject values) throws Exception {
		if (values == null) return null;
		if (values.has("_t"))
			if (values.optInt("_t") == 2741) return new SearchRe(values);
			else return null;
		else return null;
	}

	public SearchRe() {}

	public SearchRe(JSONObject _data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(_data);		
	}

	public SearchRe(JSONObject _data) throws Exception {
		init(_data);
	}

	public void init(JSONObject _data) throws Exception {
		if (null == _data) return;
		if (!noCheck) {
			if (_data.has("_t"))
				if (_data.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Missing counters read as 0 through optInt.
		count = _data.optInt("count");
		if (_data.has("items")) {
			if (!_data.isNull("items")) {
				JSONArray _items = _data.optJSONArray("items");
				// Each element goes straight to the Place constructor. An element lacking "_t"
				// still parses, a differing tag throws out of init, and a non-object element
				// yields a Place with every field null.
				for(int i=0; i<_items.length(); i++)
					items.add(new Place(_items.optJSONObject(i)));
			}
		}	
		pg = _data.optInt("pg");
		pgs = _data.optInt("pgs");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		// put with null removes the key, so on a default-constructed object count, pg and pgs are
		// omitted, while items is always written, possibly as an empty array.
		JSONObject _data = super.toJSON();
		_data.put("_t", _T);
		_data.put("count", count);
		JSONArray _items = new JSONArray();
		for (Place item : items)
			_items.put(item.toJSON());
		_data.put("items", _items);
		_data.put("pg", pg);
		_data.put("pgs", pgs);
		return _data;
	}
}

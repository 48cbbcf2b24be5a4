/*
 * Wraps the list of AcItem results for tag 4563; init fills items from the JSON array, and toJSON
 * writes each item's JSON back.
 */
package lv.zentabex.api.location.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcRe extends ApiStruct {

	public List<AcItem> items;
	public boolean noCheck = false;

	{
		_T = 4563;
		_CL = "Location__AcRe";
		this.items = new ArrayList<AcItem>();
	}
	public static AcRe cast(JSONObject values) throws Exception {
		if (values == null) return null;
		if (values.has("_t"))
			if (values.optInt("_t") == 4563) return new AcRe(values);
			else return null;
		else return null;
	}

	public AcRe() {}

	public AcRe(JSONObject _data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(_data);		
	}

	public AcRe(JSONObject _data) throws Exception {
		init(_data);
	}

	public void init(JSONObject _data) throws Exception {
		if (null == _data) return;
		if (!noCheck) {
			if (_data.has("_t"))
				if (_data.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Elements go to the AcItem constructor, not AcItem.cast. An element without "_t" is still
		// parsed, while one with a different tag throws and ends the whole parse. A non-object
		// element gives null from optJSONObject, which init ignores, leaving an AcItem whose id
		// and name are null.
		if (_data.has("items")) {
			if (!_data.isNull("items")) {
				JSONArray _items = _data.optJSONArray("items");
				for(int i=0; i<_items.length(); i++)
					items.add(new AcItem(_items.optJSONObject(i)));
			}
		}	
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _data = super.toJSON();
		_data.put("_t", _T);
		JSONArray _items = new JSONArray();
		for (AcItem item : items)
			_items.put(item.toJSON());
		_data.put("items", _items);
		return _data;
	}
}

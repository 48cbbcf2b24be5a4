/*
 * Holds an id and name pair tagged 4562, read from JSON by init and written back by toJSON.
 */
package lv.zentabex.api.location.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AcItem extends ApiStruct {

	public String id;
	public String name;
	public boolean noCheck = false;

	{
		_T = 4562;
		_CL = "Location__AcItem";
	}
	/**
	 * Gives null for a null object, a missing "_t" or any tag other than 4562.
	 */
	public static AcItem cast(JSONObject values) throws Exception {
		if (values == null) return null;
		if (values.has("_t"))
			if (values.optInt("_t") == 4562) return new AcItem(values);
			else return null;
		else return null;
	}

	public AcItem() {}

	public AcItem(JSONObject _data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(_data);		
	}

	public AcItem(JSONObject _data) throws Exception {
		init(_data);
	}

	public void init(JSONObject _data) throws Exception {
		if (null == _data) return;
		if (!noCheck) {
			if (_data.has("_t"))
				if (_data.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Each string stays null when its key is missing or JSON null; a present non-string value
		// is turned into its string form by optString.
		if (_data.has("id")) {
			if (!_data.isNull("id")) {
				id = _data.optString("id", null);
			}
		}
		if (_data.has("name")) {
			if (!_data.isNull("name")) {
				name = _data.optString("name", null);
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _data = super.toJSON();
		_data.put("_t", _T);
		_data.put("id", id);
		_data.put("name", name);
		return _data;
	}
}

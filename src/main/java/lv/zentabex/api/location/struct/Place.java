/*
 * Represents a place tagged 2771 with a caption, country, country name, id, coordinates, name and
 * type. init copies each string only when it is present and non-null, reads id as an int and
 * builds a nested LatLng. toJSON writes the same keys and nests the LatLng's JSON.
 */
package lv.zentabex.api.location.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

public class Place extends ApiStruct {

	public String caption;
	public String country;
	public String countryName;
	public Integer id;
	public LatLng location;
	public String name;
	public String type;
	public boolean noCheck = false;

	{
		_T = 2771;
		_CL = "Location__Place";
	}
	public static Place cast(JSONObject values) throws Exception {
		if (values == null) return null;
		if (values.has("_t"))
			if (values.optInt("_t") == 2771) return new Place(values);
			else return null;
		else return null;
	}

	public Place() {}

	public Place(JSONObject _data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(_data);		
	}

	public Place(JSONObject _data) throws Exception {
		init(_data);
	}

	public void init(JSONObject _data) throws Exception {
		if (null == _data) return;
		// A mismatched "_t" throws unless noCheck is set; a missing one is accepted.
		if (!noCheck) {
			if (_data.has("_t"))
				if (_data.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (_data.has("caption")) {
			if (!_data.isNull("caption")) {
				caption = _data.optString("caption", null);
			}
		}
		if (_data.has("country")) {
			if (!_data.isNull("country")) {
				country = _data.optString("country", null);
			}
		}
		if (_data.has("countryName")) {
			if (!_data.isNull("countryName")) {
				countryName = _data.optString("countryName", null);
			}
		}
		// optInt gives 0 for an absent id, so after init on non-null data id is 0 rather than
		// null.
		id = _data.optInt("id");
		// location stays null when the key is missing or JSON null; otherwise LatLng parses the
		// nested object.
		if (_data.has("location"))
			if (!_data.isNull("location")) location = new LatLng(_data.optJSONObject("location"));
		if (_data.has("name")) {
			if (!_data.isNull("name")) {
				name = _data.optString("name", null);
			}
		}
		if (_data.has("type")) {
			if (!_data.isNull("type")) {
				type = _data.optString("type", null);
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _data = super.toJSON();
		_data.put("_t", _T);
		_data.put("caption", caption);
		_data.put("country", country);
		_data.put("countryName", countryName);
		_data.put("id", id);
		// Because put with null removes the key, a null location and any null string field are
		// left out of the output.
		if (null == location) 
			_data.put("location", location);
		else
			_data.put("location", location.toJSON());
		_data.put("name", name);
		_data.put("type", type);
		return _data;
	}

	/**
	 * Source-only string definition naming the allowed type values; the type field carries no such
	 * annotation, so nothing restricts it.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({TYPE_REGION, TYPE_CITY, TYPE_LOCALITY})
	public @interface Type{}
	public static final String TYPE_REGION = "region";
	public static final String TYPE_CITY = "city";
	public static final String TYPE_LOCALITY = "locality";
}

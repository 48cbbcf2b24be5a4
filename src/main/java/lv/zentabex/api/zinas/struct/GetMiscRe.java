/*
 * Holds today's name-day names and the current weather for a response tagged 4410. init checks the
 * tag, collects "namedays" as strings and, if present, builds the weather from the base package's
 * Weather type, not the zinas one. toJSON writes both back.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMiscRe extends ApiStruct {
	public List<String> namedays = new ArrayList<>(); // Todays nameday celebrating first names
	public lv.zentabex.api.base.struct.Weather weather; // Current weather conditions
	public boolean noCheck = false;
	public GetMiscRe() {
		_T = 4410;
		_CL = "Zinas__GetMiscRe";
	}
	public GetMiscRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4410;
		_CL = "Zinas__GetMiscRe";
		this.noCheck = noCheck;
		init(json);
	}
	public GetMiscRe (JSONObject json) throws Exception {
		_T = 4410;
		_CL = "Zinas__GetMiscRe";
		init(json);
	}
	/**
	 * Returns null unless "_t" is present and equals 4410.
	 */
	public static GetMiscRe cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==4410) {
				return new GetMiscRe(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public void init(JSONObject json) throws Exception {
		if(json!=null) {
			if(!noCheck && json.has("_t") && json.optInt("_t")!=_T)
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			// A missing or null "namedays" leaves the list empty; present entries are appended in
			// order.
			if(json.has("namedays") && !json.isNull("namedays")) {
				JSONArray namedays2;
				namedays2 = json.optJSONArray("namedays");
				for(int i=0;i<namedays2.length();i++)
					this.namedays.add(namedays2.optString(i, null));
			}
			// weather stays null when the key is absent or JSON null.
			if(json.has("weather") && !json.isNull("weather"))
				this.weather = new lv.zentabex.api.base.struct.Weather(json.optJSONObject("weather"));
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray namedays2 = new JSONArray();
		for(String _item: this.namedays)
			namedays2.put(_item);
		json.put("namedays", namedays2);

		// The null branch avoids calling toJSON on a missing weather; putting null drops the key,
		// so the output then has no "weather" entry.
		if(weather==null) {
			json.put("weather", weather);
		} else {
			json.put("weather", weather.toJSON());
		}
		return json;
	}
}

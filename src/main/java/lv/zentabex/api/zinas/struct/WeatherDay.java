/*
 * Maps one forecast day between JSON and fields, including a list of Weather readings parsed from
 * the "hourly" array. init checks an optional "_t", reads the scalar keys with optInt and
 * optString, and builds each hourly entry through the Weather constructor. toJSON writes
 * everything back, serializing each reading in turn, and cast builds an instance only when "_t"
 * matches.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherDay extends ApiStruct {
	// --------------- contract properties
	/**
	 * Weather code
	 */
	public Integer code;
	public String description;
	/**
	 * Hourly weather for this day
	 */
	public List<Weather> hourly = new ArrayList<>();
	/**
	 * Temperature max (celsius)
	 */
	public Integer tempMax;
	/**
	 * Temperature min (celsius)
	 */
	public Integer tempMin;
	/**
	 * Day ts
	 */
	public Integer ts;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public WeatherDay() {
		_T = 5135;
		_CL = "Zinas__WeatherDay";
	}

	public WeatherDay(JSONObject json, boolean noCheck) throws Exception {
		_T = 5135;
		_CL = "Zinas__WeatherDay";
		this.noCheck = noCheck;
		init(json);
	}

	public WeatherDay(JSONObject json) throws Exception {
		_T = 5135;
		_CL = "Zinas__WeatherDay";
		init(json);
	}

	public static WeatherDay cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 5135) {
			return null;
		}
		return new WeatherDay(json);
	}

	// --------------- methods

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		this.code = json.optInt("code");
		if (json.has("description") && !json.isNull("description")) {
			this.description = json.optString("description", null);
		}
		// Readings are appended in array order. A non-object element becomes a Weather whose
		// fields are all null, and a reading with a mismatching "_t" throws out of this init.
		if (json.has("hourly") && !json.isNull("hourly")) {
			JSONArray jsonArray = json.optJSONArray("hourly");

			for (int i = 0; i < jsonArray.length(); i++) {
				this.hourly.add(new Weather(jsonArray.optJSONObject(i)));
			}
		}
		// Fractional temperatures are truncated toward zero, so -3.8 is stored as -3 and 4.6 as 4;
		// missing values become 0.
		this.tempMax = json.optInt("tempMax");
		this.tempMin = json.optInt("tempMin");
		this.ts = json.optInt("ts");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("code", this.code);
		json.put("description", this.description);

		// The hourly array is always written, and it is empty when no readings were parsed.
		JSONArray hourlyJsonArray = new JSONArray();
		for (Weather item : this.hourly) {
			hourlyJsonArray.put(item.toJSON());
		}
		json.put("hourly", hourlyJsonArray);
		json.put("tempMax", this.tempMax);
		json.put("tempMin", this.tempMin);
		json.put("ts", this.ts);

		return json;
	}
}

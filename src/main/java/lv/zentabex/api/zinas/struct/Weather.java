/*
 * Maps one weather reading between JSON and fields. init checks an optional "_t", reads integers
 * with optInt and decimals with optDouble narrowed to float, and keeps null only for the boolean
 * and the two precipitation values. toJSON writes every field back beside the tag, and cast builds
 * an instance only when "_t" matches. WeatherDay builds its hourly list from these.
 */
package lv.zentabex.api.zinas.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Weather extends ApiStruct {
	// --------------- contract properties
	/**
	 * Cloudiness (percentage value)
	 */
	public Integer clouds;
	/**
	 * Weather code
	 */
	public Integer code;
	public String description;
	/**
	 * Feels like temperature
	 */
	public Float feelsLike;
	/**
	 * Humidity percentage
	 */
	public Integer humidity;
	/**
	 * If weather is night weather
	 */
	public Boolean isNight;
	/**
	 * Pressure (hPa)
	 */
	public Integer pressure;
	/**
	 * Rain value (mm). May be not set
	 */
	@Nullable
	public Float rain;
	/**
	 * Snow value (mm). May be not set
	 */
	@Nullable
	public Float snow;
	/**
	 * Temperature (celsius)
	 */
	public Float temp;
	/**
	 * Weather forecast ts
	 */
	public Integer ts;
	/**
	 * Wind direction in degrees
	 */
	public Integer windDirection;
	/**
	 * Wind speed (m/s)
	 */
	public Float windSpeed;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public Weather() {
		_T = 5110;
		_CL = "Zinas__Weather";
	}

	public Weather(JSONObject json, boolean noCheck) throws Exception {
		_T = 5110;
		_CL = "Zinas__Weather";
		this.noCheck = noCheck;
		init(json);
	}

	public Weather(JSONObject json) throws Exception {
		_T = 5110;
		_CL = "Zinas__Weather";
		init(json);
	}

	public static Weather cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 5110) {
			return null;
		}
		return new Weather(json);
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

		// Integer fields default to 0 when missing and are truncated when fractional, so a
		// pressure of 1013.7 is stored as 1013.
		this.clouds = json.optInt("clouds");
		this.code = json.optInt("code");
		if (json.has("description") && !json.isNull("description")) {
			this.description = json.optString("description", null);
		}
		// feelsLike, temp and windSpeed become 0.0f when missing or unparsable, so a reading
		// without temp cannot be told from 0 degrees; a numeric string such as "3.5" is parsed to
		// 3.5f.
		this.feelsLike = (float) json.optDouble("feelsLike", 0.0);
		this.humidity = json.optInt("humidity");
		// isNight is null when the key is absent or null, rather than false.
		this.isNight = json.isNull("isNight") ? null : json.optBoolean("isNight");
		this.pressure = json.optInt("pressure");
		// A missing or null rain or snow stays null after init.
		this.rain = json.isNull("rain") ? null : (float) json.optDouble("rain", 0.0);
		this.snow = json.isNull("snow") ? null : (float) json.optDouble("snow", 0.0);
		this.temp = (float) json.optDouble("temp", 0.0);
		this.ts = json.optInt("ts");
		this.windDirection = json.optInt("windDirection");
		this.windSpeed = (float) json.optDouble("windSpeed", 0.0);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("clouds", this.clouds);
		json.put("code", this.code);
		json.put("description", this.description);
		json.put("feelsLike", this.feelsLike);
		json.put("humidity", this.humidity);
		json.put("isNight", this.isNight);
		json.put("pressure", this.pressure);
		// A null rain or snow removes the key, so the output has no rain or snow entry exactly
		// when init found none.
		json.put("rain", this.rain);
		json.put("snow", this.snow);
		json.put("temp", this.temp);
		json.put("ts", this.ts);
		json.put("windDirection", this.windDirection);
		json.put("windSpeed", this.windSpeed);

		return json;
	}
}

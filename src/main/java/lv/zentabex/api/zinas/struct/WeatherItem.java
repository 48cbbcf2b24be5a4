/*
 * Reads and writes the current weather, forecast, place and UTC offset of one place. Each nested
 * value is built by its own one-argument constructor from the matching JSON object, so this
 * struct's noCheck does not carry into them. toJSON writes each nested value back through its own
 * toJSON, or omits it when null, and always adds _t.
 */
package lv.zentabex.api.zinas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.location.struct.Place;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Weather of one place: the current reading and its forecast.
 */
public class WeatherItem extends ApiStruct {
	// --------------- contract properties
	/**
	 * Current weather
	 */
	public Weather current;
	/**
	 * Weather forecast
	 */
	public Forecast forecast;
	public Place place;
	/**
	 * Place's UTC offset
	 */
	public Integer utcOffset;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public WeatherItem() {
		// Without an explicit super() call, the superclass constructor still runs first, then the
		// tag is set.
		_T = 5113;
		_CL = "Zinas__WeatherItem";
	}

	/**
	 * With noCheck true, init skips the _t comparison for this object only.
	 */
	public WeatherItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 5113;
		_CL = "Zinas__WeatherItem";
		this.noCheck = noCheck;
		init(json);
	}

	public WeatherItem(JSONObject json) throws Exception {
		_T = 5113;
		_CL = "Zinas__WeatherItem";
		init(json);
	}

	/**
	 * Returns null unless _t is present and equals 5113.
	 */
	public static WeatherItem cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 5113) {
			return null;
		}
		return new WeatherItem(json);
	}

	// --------------- methods

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		// An absent _t passes; a present one must equal 5113 unless noCheck is set.
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		if (json.has("current") && !json.isNull("current")) {
			// A nested object with a foreign tag throws here and leaves the later fields unread.
			this.current = new Weather(json.optJSONObject("current"));
		}
		if (json.has("forecast") && !json.isNull("forecast")) {
			this.forecast = new Forecast(json.optJSONObject("forecast"));
		}
		if (json.has("place") && !json.isNull("place")) {
			this.place = new Place(json.optJSONObject("place"));
		}
		// A missing offset becomes 0, the same as a real zero offset.
		this.utcOffset = json.optInt("utcOffset");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Putting a null member removes the key, so it is absent from the output.
		if (this.current == null) {
			json.put("current", this.current);
		} else {
			json.put("current", this.current.toJSON());
		}
		if (this.forecast == null) {
			json.put("forecast", this.forecast);
		} else {
			json.put("forecast", this.forecast.toJSON());
		}
		if (this.place == null) {
			json.put("place", this.place);
		} else {
			json.put("place", this.place.toJSON());
		}
		// utcOffset is never null after init, so it is written unless a caller cleared it.
		json.put("utcOffset", this.utcOffset);

		return json;
	}
}

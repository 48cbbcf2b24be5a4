/*
 * Reads and writes a place's weather by days, with the place and its UTC offset. Init turns each
 * element of the days array into a WeatherDay through its one-argument constructor, and builds the
 * place the same way. toJSON writes the days back as an array, which is never omitted, next to the
 * place and offset. cast accepts only tag 5136.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.location.struct.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Weather of one place by days.
 */
public class WeatherItemDay extends ApiStruct {
	// --------------- contract properties
	/**
	 * Weather by days
	 */
	public List<WeatherDay> days = new ArrayList<>();
	/**
	 * Null unless the JSON held a non-null place object.
	 */
	public Place place;
	/**
	 * Place's UTC offset
	 */
	public Integer utcOffset;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public WeatherItemDay() {
		// The tag is set before init, which the tag check depends on.
		_T = 5136;
		_CL = "Zinas__WeatherItemDay";
	}

	public WeatherItemDay(JSONObject json, boolean noCheck) throws Exception {
		_T = 5136;
		_CL = "Zinas__WeatherItemDay";
		this.noCheck = noCheck;
		init(json);
	}

	public WeatherItemDay(JSONObject json) throws Exception {
		_T = 5136;
		_CL = "Zinas__WeatherItemDay";
		init(json);
	}

	/**
	 * Returns null unless _t is present and equals 5136.
	 */
	public static WeatherItemDay cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 5136) {
			return null;
		}
		return new WeatherItemDay(json);
	}

	// --------------- methods

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		// Only a present, different _t throws, and only with noCheck false.
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		if (json.has("days") && !json.isNull("days")) {
			JSONArray jsonArray = json.optJSONArray("days");

			// Days are appended in array order, and repeated init calls add after earlier days. A
			// non-object element becomes an empty WeatherDay, since init returns early on null.
			for (int i = 0; i < jsonArray.length(); i++) {
				this.days.add(new WeatherDay(jsonArray.optJSONObject(i)));
			}
		}
		if (json.has("place") && !json.isNull("place")) {
			this.place = new Place(json.optJSONObject("place"));
		}
		// 0 when missing, indistinguishable from a zero offset.
		this.utcOffset = json.optInt("utcOffset");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray daysJsonArray = new JSONArray();
		for (WeatherDay item : this.days) {
			daysJsonArray.put(item.toJSON());
		}
		// An empty list still writes "days" as [].
		json.put("days", daysJsonArray);
		// A null place drops the key from the output.
		if (this.place == null) {
			json.put("place", this.place);
		} else {
			json.put("place", this.place.toJSON());
		}
		json.put("utcOffset", this.utcOffset);

		return json;
	}
}

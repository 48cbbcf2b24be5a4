/*
 * Maps a calendar response, a list of day entries plus counters, between JSON and fields under
 * type code 2518. init checks "_t" unless noCheck is set, builds a CalendarItem for each element
 * of "days" and reads the scalar fields. toJSON writes them back, turning each item into JSON in
 * list order. cast returns null for any other "_t".
 */
package lv.zentabex.api.d.advente2016.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarRe extends ApiStruct {

	public List<CalendarItem> days = new ArrayList<>();
	@Nullable public Integer open;
	@Nullable public Integer rats;
	public Integer recCount;
	public Boolean subscription;

	public boolean noCheck = false;


	public CalendarRe() {
		super();
		this._T = 2518;
		this._CL = "D\\Advente2016__CalendarRe";
	}


	public CalendarRe(JSONObject obj, boolean noCheckJson) throws Exception {
		super();
		this._T = 2518;
		this._CL = "D\\Advente2016__CalendarRe";

		this.noCheck = noCheckJson;
		init(obj);
	}


	public CalendarRe(JSONObject obj) throws Exception {
		super();
		this._T = 2518;
		this._CL = "D\\Advente2016__CalendarRe";

		init(obj);
	}


	public static CalendarRe cast(JSONObject obj) throws Exception {
		CalendarRe objectCast = null;

		if (obj != null) {
			if (obj.has("_t")) {
				int type = obj.optInt("_t");
				if (type == 2518) {
					objectCast = new CalendarRe(obj);
				}
			}
		}

		return objectCast;
	}


	public void init(JSONObject obj) throws Exception {
		if (obj == null)
			return;

		if (noCheck == false && obj.has("_t")) {
			if (obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}


		// Items are appended, so calling init again on the same instance adds to the days already
		// held. Each item is built with the one-argument constructor, so its own "_t" is still
		// checked even when this object's noCheck is true. An element that is not an object yields
		// an item with every field null.
		if (obj.has("days") && !obj.isNull("days")) {
			JSONArray arr = obj.optJSONArray("days");

			for (int i = 0; i < arr.length(); i++) {
				days.add(new CalendarItem(arr.optJSONObject(i)));
			}
		}

		open = obj.isNull("open") ? null : obj.optInt("open");
		rats = obj.isNull("rats") ? null : obj.optInt("rats");
		// Unlike open and rats, recCount becomes 0 rather than null when absent.
		recCount = obj.optInt("recCount");
		subscription = obj.isNull("subscription") ? null : obj.optBoolean("subscription");

	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();

		obj.put("_t", _T);

		JSONArray daysArr = new JSONArray();
		for (CalendarItem daysItem : days) {
			daysArr.put(daysItem.toJSON());
		}
		obj.put("days", daysArr);
		obj.put("open", open);
		obj.put("rats", rats);
		obj.put("recCount", recCount);
		obj.put("subscription", subscription);

		return obj;
	}

}

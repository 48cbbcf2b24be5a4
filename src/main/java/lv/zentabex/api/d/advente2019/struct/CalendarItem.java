/*
 * Maps one calendar entry between a JSONObject and public fields, tagged with type code 4673,
 * which init checks against the "_t" key and toJSON writes back. A constructor or the static cast
 * reads the JSON through init. toJSON starts from the superclass output and adds each field. cast
 * returns null rather than throwing when "_t" is missing or different.
 */
package lv.zentabex.api.d.advente2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarItem extends ApiStruct {

	/**
	 * When true, init skips the "_t" comparison; the one-argument constructor and cast leave it
	 * false.
	 */
	public boolean noCheck = false;
	public Boolean advent, available, current;
	public Integer number;
	public Boolean opened;
	public String teaser, title;

	public CalendarItem() {
		_T = 4673;
		_CL = "D\\Advente2019__CalendarItem";
	}

	public CalendarItem(JSONObject jobj, boolean noCheck) throws Exception {
		_T = 4673;
		_CL = "D\\Advente2019__CalendarItem";
		this.noCheck = noCheck;
		init(jobj);
	}

	public CalendarItem(JSONObject jobj) throws Exception {
		_T = 4673;
		_CL = "D\\Advente2019__CalendarItem";
		init(jobj);
	}

	public static CalendarItem cast(JSONObject jobj) throws Exception {
		if ((jobj != null && jobj.has("_t"))) {
			if (jobj.optInt("_t") == 4673) {
				return new CalendarItem(jobj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject jobj) throws Exception {
		if (jobj != null) {
			// Only a "_t" that is present and different throws; a missing "_t" passes, so untagged
			// JSON is accepted.
			if (!noCheck && (jobj.has("_t") && jobj.optInt("_t") != _T)) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			advent = jobj.isNull("advent") ? null : jobj.optBoolean("advent");
			available = jobj.isNull("available") ? null : jobj.optBoolean("available");
			current = jobj.isNull("current") ? null : jobj.optBoolean("current");
			// optInt yields 0 for a missing, null or non-numeric value, so number is never null
			// after init, unlike the Boolean fields.
			number = jobj.optInt("number");
			opened = jobj.isNull("opened") ? null : jobj.optBoolean("opened");
			if (jobj.has("teaser") && !jobj.isNull("teaser")) {
				teaser = jobj.optString("teaser", null);
			}
			if (jobj.has("title") && !jobj.isNull("title")) {
				title = jobj.optString("title", null);
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jobj = super.toJSON();
		// Putting a null value removes the key, so an unset field such as teaser is left out of
		// the output rather than written as JSON null.
		jobj.put("_t", _T);
		jobj.put("advent", advent);
		jobj.put("available", available);
		jobj.put("current", current);
		jobj.put("number", number);
		jobj.put("opened", opened);
		jobj.put("teaser", teaser);
		jobj.put("title", title);
		return jobj;
	}
}

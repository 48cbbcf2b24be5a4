/*
 * Maps a calendar response between a JSONObject and public fields under type code 4674: a list of
 * CalendarItem entries plus counters and subscription flags. init checks "_t" unless noCheck is
 * set, then fills each field and builds one CalendarItem per element of the "days" array. toJSON
 * reverses this, nesting each item's own toJSON output. cast returns null unless "_t" is present
 * and equals 4674.
 */
package lv.zentabex.api.d.advente2019.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarRe extends ApiStruct {

	public boolean noCheck = false;
	public Integer coupons;
	/**
	 * init appends to this list without clearing it, so calling init twice on one object
	 * duplicates the days.
	 */
	public List<CalendarItem> days = new ArrayList<>();
	public Integer openIn;
	public Boolean subscription, unsubscribed;

	public CalendarRe() {
		_T = 4674;
		_CL = "D\\Advente2019__CalendarRe";
	}

	public CalendarRe(JSONObject jobj, boolean noCheck) throws Exception {
		_T = 4674;
		_CL = "D\\Advente2019__CalendarRe";
		this.noCheck = noCheck;
		init(jobj);
	}

	public CalendarRe(JSONObject jobj) throws Exception {
		_T = 4674;
		_CL = "D\\Advente2019__CalendarRe";
		init(jobj);
	}

	public static CalendarRe cast(JSONObject jobj) throws Exception {
		if ((jobj != null && jobj.has("_t"))) {
			if (jobj.optInt("_t") == 4674) {
				return new CalendarRe(jobj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject jobj) throws Exception {
		if (jobj == null) {
			return;
		}
		if (!noCheck && (jobj.has("_t") && jobj.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// coupons and openIn become 0, not null, when missing.
		coupons = jobj.optInt("coupons");
		if (jobj.has("days") && !jobj.isNull("days")) {
			JSONArray jarr = jobj.optJSONArray("days");
			for (int i = 0; i < jarr.length(); i++) {
				// Each item is built with the one-argument constructor, so it checks its own "_t"
				// even when this object has noCheck set. A non-object element gives a null
				// JSONObject, and thus an item with every field unset that still counts in the
				// list.
				days.add(new CalendarItem(jarr.optJSONObject(i)));
			}
		}
		openIn = jobj.optInt("openIn");
		subscription = jobj.isNull("subscription") ? null : jobj.optBoolean("subscription");
		unsubscribed = jobj.isNull("unsubscribed") ? null : jobj.optBoolean("unsubscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jobj = super.toJSON();
		jobj.put("_t", _T);
		jobj.put("coupons", coupons);
		JSONArray jarr = new JSONArray();
		for (CalendarItem obj : days) {
			jarr.put(obj.toJSON());
		}
		jobj.put("days", jarr);
		jobj.put("openIn", openIn);
		jobj.put("subscription", subscription);
		jobj.put("unsubscribed", unsubscribed);
		return jobj;
	}
}

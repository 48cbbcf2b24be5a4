/*
 * Top-level calendar reply holding a coupon count, the list of CalendarItem days and subscription
 * flags. init validates "_t" unless noCheck is set, and each day element is parsed by
 * CalendarItem. toJSON rebuilds the days array from the list and writes the remaining fields.
 */
package lv.zentabex.api.d.advente2018.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarRe extends ApiStruct {

	public Integer coupons;
	/**
	 * Starts empty and init appends to it, so calling init twice on one instance duplicates the
	 * days.
	 */
	public List<CalendarItem> days = new ArrayList<>();
	@Nullable public Integer openIn;
	public Boolean subscription;
	public Boolean unsubscribed;
	public boolean noCheck = false;

	public CalendarRe(){
		_T = 4173;
		_CL = "D\\Advente2018__CalendarRe";
	}

	public static CalendarRe cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 4173) return null;
			return new CalendarRe(json);
		}
		return null;
	}

	public CalendarRe(JSONObject json) throws Exception {
		_T = 4173;
		_CL = "D\\Advente2018__CalendarRe";
		init(json);
	}

	public CalendarRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4173;
		_CL = "D\\Advente2018__CalendarRe";
		this.noCheck = noCheck;
		init(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}

		// A missing or null count becomes 0, not null.
		coupons = json.optInt("coupons");

		// Each element goes through CalendarItem's checking constructor, so one with a mismatched
		// "_t" makes the whole parse throw. An element that is not an object arrives as null and
		// yields an item with every field unset.
		if(json.has("days") && !json.isNull("days")){
			JSONArray array = json.optJSONArray("days");

			for(int i=0; i<array.length(); i++){
				CalendarItem item = new CalendarItem(array.optJSONObject(i));
				days.add(item);
			}
		}

		// isNull is true for both an absent key and a JSON null, so either case leaves openIn
		// null.
		openIn = json.isNull("openIn") ? null : json.optInt("openIn");

		subscription = json.isNull("subscription") ? null : json.optBoolean("subscription");

		unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		object.put("coupons", coupons);

		// An empty list is still written as an empty "days" array, whereas a null openIn or flag
		// is dropped by put.
		JSONArray array = new JSONArray();
		for(int i=0; i<days.size(); i++){
			JSONObject item = days.get(i).toJSON();
			array.put(item);
		}
		object.put("days", array);

		object.put("openIn", openIn);

		object.put("subscription", subscription);

		object.put("unsubscribed", unsubscribed);

		return object;
	}
}

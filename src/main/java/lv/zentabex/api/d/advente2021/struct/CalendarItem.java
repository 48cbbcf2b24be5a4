/*
 * Holds one calendar entry: init reads its boolean flags, number and two strings from a
 * JSONObject, and toJSON writes them back under the same keys with "_t" set to 5630. Calendar.init
 * builds one of these per day, and it passes an entry that is not a JSON object as null, which
 * leaves every field unset.
 */
package lv.zentabex.api.d.advente2021.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarItem extends ApiStruct {
	
	
	public boolean noCheck = false;
	
	public Boolean advent;
	public Boolean available;
	public Boolean current;
	public Integer number;
	public Boolean opened;
	public String teaser;
	public String title;
	
	
	public CalendarItem() {
		_T = 5630;
		_CL = "D\\Advente2021__CalendarItem";
	}
	
	public CalendarItem(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 5630;
		_CL = "D\\Advente2021__CalendarItem";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public CalendarItem(JSONObject jsonObject) throws Exception {
		_T = 5630;
		_CL = "D\\Advente2021__CalendarItem";
		init(jsonObject);
	}
	
	/**
	 * Gives null unless "_t" is present and equals 5630.
	 */
	public static CalendarItem cast(JSONObject jsonObject) throws Exception {
		if (jsonObject != null && jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type != 5630) return null;
			return new CalendarItem(jsonObject);
		}
		else return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) return;
		if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		
		// Flags become null when the key is missing or JSON null, while number falls back to 0.
		// The strings keep their previous value in that case, so calling init again on a partial
		// object leaves the old text in place.
		advent = jsonObject.isNull("advent") ? null : jsonObject.optBoolean("advent");
		available = jsonObject.isNull("available") ? null : jsonObject.optBoolean("available");
		current = jsonObject.isNull("current") ? null : jsonObject.optBoolean("current");
		number = jsonObject.optInt("number");
		opened = jsonObject.isNull("opened") ? null : jsonObject.optBoolean("opened");
		if (jsonObject.has("teaser") && !jsonObject.isNull("teaser")) teaser = jsonObject.optString("teaser", null);
		if (jsonObject.has("title") && !jsonObject.isNull("title")) title = jsonObject.optString("title", null);
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();
		jsonObject.put("_t", _T);
		
		jsonObject.put("advent", advent);
		jsonObject.put("available", available);
		jsonObject.put("current", current);
		jsonObject.put("number", number);
		jsonObject.put("opened", opened);
		// A null field is passed to put, which removes the key, so unset values are left out of
		// the output rather than written as JSON null.
		jsonObject.put("teaser", teaser);
		jsonObject.put("title", title);
		
		return jsonObject;
	}
	
	
}

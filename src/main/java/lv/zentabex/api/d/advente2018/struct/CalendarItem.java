/*
 * Holds one calendar day parsed from JSON and can write it back. The JSON constructors set noCheck
 * first and then call init, which checks the "_t" code and fills the fields. toJSON emits "_t" and
 * every field, and org.json drops any key whose value is null.
 */
package lv.zentabex.api.d.advente2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarItem extends ApiStruct {

	public Boolean advent;
	public Boolean available;
	public Boolean current;
	public Integer number;
	public Boolean opened;
	public String teaser;
	public String title;
	public boolean noCheck = false;

	public CalendarItem(){
		_T = 4172;
		_CL = "D\\Advente2018__CalendarItem";
	}

	/**
	 * Returns null when json is null, lacks "_t", or has a "_t" other than 4172. A missing code
	 * therefore yields null here, although init would accept it.
	 */
	public static CalendarItem cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 4172) return null;
			return new CalendarItem(json);
		}
		return null;
	}

	public CalendarItem(JSONObject json) throws Exception {
		_T = 4172;
		_CL = "D\\Advente2018__CalendarItem";
		init(json);
	}

	public CalendarItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 4172;
		_CL = "D\\Advente2018__CalendarItem";
		this.noCheck = noCheck;
		init(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;

		// Throws only when "_t" is present and differs from _T; the noCheck constructor skips this
		// check.
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}

		advent = json.isNull("advent") ? null : json.optBoolean("advent");

		available = json.isNull("available") ? null : json.optBoolean("available");

		current = json.isNull("current") ? null : json.optBoolean("current");

		// Unlike the Boolean fields, a missing or null number becomes 0, not null; for example, {}
		// gives number 0 and advent null.
		number = json.optInt("number");

		opened = json.isNull("opened") ? null : json.optBoolean("opened");

		if(json.has("teaser") && !json.isNull("teaser"))
			teaser = json.optString("teaser", null);

		if(json.has("title") && !json.isNull("title"))
			title = json.optString("title", null);
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		object.put("advent", advent);

		object.put("available", available);

		object.put("current", current);

		object.put("number", number);

		object.put("opened", opened);

		object.put("teaser", teaser);

		object.put("title", title);

		return object;
	}
}

/*
 * Holds one calendar day's number, title, teaser and four nullable flags, read from JSON by init
 * and written back by toJSON under the same keys plus "_t". JSON constructors set the type code
 * before calling init, which throws on a different "_t" unless noTypeCheck was passed; cast
 * returns null instead.
 */
package lv.zentabex.api.d.advente2022.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess", "unused", "RedundantSuppression"})
public class CalendarItem extends ApiStruct {
	public boolean noCheck = false;

	public Integer number;
	public String title;
	public String teaser;
	public Boolean available;
	public Boolean opened;
	public Boolean current;
	public Boolean advent;

	public CalendarItem() {
		_T = 5872;
		_CL = "D\\Advente2022__CalendarItem";
	}

	public CalendarItem(JSONObject json, boolean noTypeCheck) throws Exception {
		_T = 5872;
		_CL = "D\\Advente2022__CalendarItem";
		noCheck = noTypeCheck;
		init(json);
	}

	public CalendarItem(JSONObject json) throws Exception {
		_T = 5872;
		_CL = "D\\Advente2022__CalendarItem";
		init(json);
	}

	// A payload without "_t" also yields null here, even though the constructor would accept it.
	public static CalendarItem cast(JSONObject json) throws Exception {
		CalendarItem instance = null;

		if(json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 5872) return null;
			instance = new CalendarItem(json);
		}

		return instance;
	}

	public void init(JSONObject json) throws Exception {
		// A null object, as Calendar passes for a day whose value is not an object, leaves every
		// field unset, number included.
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		advent = json.isNull("advent") ? null : json.optBoolean("advent");
		available = json.isNull("available") ? null : json.optBoolean("available");
		current = json.isNull("current") ? null : json.optBoolean("current");
		// A missing number becomes 0, not null, because optInt supplies 0.
		number = json.optInt("number");
		opened = json.isNull("opened") ? null : json.optBoolean("opened");
		// Strings are assigned only when present and non-null, so absent text stays null and
		// toJSON then drops the key.
		if(json.has("teaser") && !json.isNull("teaser")) teaser = json.optString("teaser",null);
		if(json.has("title") && !json.isNull("title")) title = json.optString("title",null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		json.put("advent", advent);
		json.put("available", available);
		json.put("current", current);
		json.put("number", number);
		json.put("opened", opened);
		json.put("teaser", teaser);
		json.put("title", title);

		return json;
	}
}

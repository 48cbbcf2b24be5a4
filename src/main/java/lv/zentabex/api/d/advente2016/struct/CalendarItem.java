/*
 * Maps one calendar entry between a JSONObject and public fields under type code 2517. Each
 * constructor sets that code and the class string, then hands the object to init. init rejects a
 * mismatched "_t" unless noCheck is set, then copies each field. cast builds an instance only when
 * "_t" is exactly 2517, and toJSON writes the fields back onto the base object.
 */
package lv.zentabex.api.d.advente2016.struct;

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


	public CalendarItem() {
		super();
		this._T = 2517;
		this._CL = "D\\Advente2016__CalendarItem";
	}


	public CalendarItem(JSONObject obj, boolean noCheckJson) throws Exception {
		super();
		this._T = 2517;
		this._CL = "D\\Advente2016__CalendarItem";

		// The flag must be set before init runs, because init reads it to decide whether to
		// compare "_t".
		this.noCheck = noCheckJson;
		init(obj);
	}


	public CalendarItem(JSONObject obj) throws Exception {
		super();
		this._T = 2517;
		this._CL = "D\\Advente2016__CalendarItem";

		init(obj);
	}


	public static CalendarItem cast(JSONObject obj) throws Exception {
		CalendarItem objectCast = null;

		if (obj != null) {
			if (obj.has("_t")) {
				int type = obj.optInt("_t");
				if (type == 2517) {
					objectCast = new CalendarItem(obj);
				}
			}
		}

		return objectCast;
	}


	public void init(JSONObject obj) throws Exception {
		if (obj != null) {

			if (noCheck == false && obj.has("_t")) {
				if (obj.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}

			// isNull is true for an absent key as well as for a JSON null, so both cases leave the
			// Boolean null instead of false.
			advent = obj.isNull("advent") ? null : obj.optBoolean("advent");
			available = obj.isNull("available") ? null : obj.optBoolean("available");
			current = obj.isNull("current") ? null : obj.optBoolean("current");
			// optInt gives 0 when the key is missing or not numeric, so number is 0 rather than
			// null in that case.
			number = obj.optInt("number");
			opened = obj.isNull("opened") ? null : obj.optBoolean("opened");

			if (obj.has("teaser") && !obj.isNull("teaser")) {
				teaser = obj.optString("teaser", null);
			}

			if (obj.has("title") && !obj.isNull("title")) {
				title = obj.optString("title", null);
			}
		}
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();

		obj.put("_t", _T);

		obj.put("advent", advent);
		obj.put("available", available);
		obj.put("current", current);
		obj.put("number", number);
		obj.put("opened", opened);
		obj.put("teaser", teaser);
		obj.put("title", title);

		return obj;
	}

}

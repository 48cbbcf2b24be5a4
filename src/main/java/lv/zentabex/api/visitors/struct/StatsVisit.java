/*
 * Holds one day's unique visit count together with its date values and converts it to and from an
 * org.json JSONObject under the type code 1277. The constructors fix the code first, init then
 * checks the incoming "_t" against it and fills the fields, and toJSON writes them back after
 * whatever the base class puts out.
 */
package lv.zentabex.api.visitors.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsVisit extends ApiStruct {

	/** Šajā datumā kopējais unikālo apmeklējumu skaits */
	public Integer count;
	/** Datums unixtime formātā */
	public Integer date;
	/** Datuma iepriekš definēts paskaidrojums */
	public String dateString;
	/** Datuma sekunžu skaits no vakardienas */
	public Integer ts;

	/**
	 * Set only through the two-argument constructor; true turns off the "_t" mismatch exception in
	 * init.
	 */
	public boolean noCheck = false;

	public StatsVisit() {
		super();
		this._T = 1277;
		this._CL = "Visitors__StatsVisit";
	}

	public StatsVisit(JSONObject json, boolean noCheck) throws Exception {
		super();
		this._T = 1277;
		this._CL = "Visitors__StatsVisit";
		this.noCheck = noCheck;
		this.init(json);
	}
	public StatsVisit(JSONObject json) throws Exception {
		super();
		this._T = 1277;
		this._CL = "Visitors__StatsVisit";
		this.init(json);
	}

	/**
	 * Requires a "_t" equal to 1277 and returns null otherwise, while the plain constructor also
	 * accepts JSON that has no "_t" at all.
	 */
	public static StatsVisit cast(JSONObject json) throws Exception {
		if( json == null || !json.has("_t") )
			return null;

		if( json.optInt("_t") != 1277 )
			return null;

		return new StatsVisit(json);
	}

	/**
	 * A null json leaves the object untouched. For {"_t":1277,"count":3}, count is 3, date and ts
	 * are 0 because optInt defaults missing keys to 0, and dateString stays null.
	 */
	public void init(JSONObject json) throws Exception {
		if( json == null )
			return;

		if( !noCheck && json.has("_t") && json.optInt("_t") != _T )
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// INTEGER

		// JSON PRIMITIVE: Integer
		
		this.count = json.optInt("count");

		// JSON PRIMITIVE: Integer
		
		this.date = json.optInt("date");

		// STRING

		// JSON PRIMITIVE: String
		if( json.has("dateString") && !json.isNull("dateString") )
			this.dateString = json.optString("dateString", null);
		// JSON PRIMITIVE: Integer
		
		this.ts = json.optInt("ts");

	}
	

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();


		ret.put("_t", _T);

		ret.put("count", this.count);

		ret.put("date", this.date);

		// A null dateString makes org.json drop the key, so the output then has no dateString
		// entry.
		ret.put("dateString", this.dateString);

		ret.put("ts", this.ts);

		return ret;
	}


}

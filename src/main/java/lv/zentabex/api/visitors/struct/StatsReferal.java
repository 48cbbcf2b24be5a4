/*
 * Holds one referrer row of visitor statistics (a caption, a count and a percentage) and converts
 * it to and from an org.json JSONObject. Every constructor sets the type code 1276 before init
 * reads the JSON, so init can compare the incoming "_t" against it, and toJSON writes the same
 * code back.
 */
package lv.zentabex.api.visitors.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReferal extends ApiStruct {

	/** Ienākošie apmeklētāji no caption */
	public String caption;
	/** Visu ienākošo apmeklētāju skaits */
	public Integer count;
	/** Šis ienākošo apmeklētāju skaits procentos */
	public Integer percentage;

	/**
	 * When true, init skips the "_t" comparison, so JSON that carries another type code is still
	 * read field by field.
	 */
	public boolean noCheck = false;

	public StatsReferal() {
		super();
		this._T = 1276;
		this._CL = "Visitors__StatsReferal";
	}

	public StatsReferal(JSONObject json, boolean noCheck) throws Exception {
		super();
		this._T = 1276;
		this._CL = "Visitors__StatsReferal";
		this.noCheck = noCheck;
		this.init(json);
	}
	public StatsReferal(JSONObject json) throws Exception {
		super();
		this._T = 1276;
		this._CL = "Visitors__StatsReferal";
		this.init(json);
	}

	/**
	 * Unlike the JSON constructors, this returns null instead of throwing: a null object, a
	 * missing "_t" or, for example, "_t":5 all give null, because optInt also accepts "1276" as a
	 * string.
	 */
	public static StatsReferal cast(JSONObject json) throws Exception {
		if( json == null || !json.has("_t") )
			return null;

		if( json.optInt("_t") != 1276 )
			return null;

		return new StatsReferal(json);
	}

	/**
	 * Assigns fields in place. With {"count":7}, count becomes 7 and percentage 0, since optInt
	 * gives 0 for a missing key, while caption keeps its old value unless a non-null string is
	 * present.
	 */
	public void init(JSONObject json) throws Exception {
		if( json == null )
			return;

		if( !noCheck && json.has("_t") && json.optInt("_t") != _T )
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


		// STRING

		// JSON PRIMITIVE: String
		if( json.has("caption") && !json.isNull("caption") )
			this.caption = json.optString("caption", null);
		// JSON PRIMITIVE: Integer
		
		this.count = json.optInt("count");

		// JSON PRIMITIVE: Integer
		
		this.percentage = json.optInt("percentage");

	}
	

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();


		ret.put("_t", _T);

		// org.json removes a key whose value is null, so a null caption is left out of the output.
		ret.put("caption", this.caption);

		ret.put("count", this.count);

		ret.put("percentage", this.percentage);

		return ret;
	}


}

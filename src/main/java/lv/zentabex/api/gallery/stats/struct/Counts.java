/*
 * Holds a three-state active flag and two counts. init parses them from JSON after a "_t" check
 * that noCheck can turn off, and toJSON writes them back.
 */
package lv.zentabex.api.gallery.stats.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counts extends ApiStruct {

	public Boolean active;
	public Integer count;
	public Integer unique;
	public boolean noCheck = false;

	/**
	 * Yields null for a null object, a missing "_t" or a tag other than 1375, even when init alone
	 * would accept that JSON.
	 */
	public static Counts cast(JSONObject json) throws Exception {
		Counts content = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 1375)
				return null;
			content = new Counts(json);
		}
		return content;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!(this.noCheck) && json.has("_t") && json.optInt("_t") != this._T)
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

		// isNull is true for both a missing key and JSON null, and active stays null in those
		// cases. Otherwise optBoolean gives false for a value it cannot read as a boolean.
		this.active = json.isNull("active") ? null : Boolean.valueOf(json.optBoolean("active"));
		// count and unique always receive a value. A missing or null key turns into 0, so a real 0
		// cannot be told apart from an absent one.
		this.count = Integer.valueOf(json.optInt("count"));
		this.unique = Integer.valueOf(json.optInt("unique"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("active", this.active);
		json.put("count", this.count);
		json.put("unique", this.unique);
		return json;
	}

	public Counts(JSONObject json, boolean noCheck) throws Exception {
		this._T = 1375;
		this._CL = "Gallery\\Stats__Counts";
		this.noCheck = noCheck;
		init(json);
	}

	public Counts(JSONObject json) throws Exception {
		this._T = 1375;
		this._CL = "Gallery\\Stats__Counts";
		init(json);
	}

	public Counts() {
		this._T = 1375;
		this._CL = "Gallery\\Stats__Counts";
	}
}

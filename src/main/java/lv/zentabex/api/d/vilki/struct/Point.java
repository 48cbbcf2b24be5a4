/*
 * Holds one record with a float latitude and longitude, an integer id and category, optional text
 * fields and several three-state flags, read from a JSON object tagged 3308. init copies each key
 * into its field and toJSON writes the same keys back. Question builds one of these for its
 * blocker. The type check, the noCheck flag and the cast behaviour match the other structs in this
 * package.
 */
package lv.zentabex.api.d.vilki.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Point extends ApiStruct {

	public boolean noCheck = false;
	public String title;
	public Integer id;
	public String hint;
	public Float lat;
	public Float lng;
	public String warn;
	public Boolean isCat;
	public Integer cat;
	public String catName;
	public Boolean found;
	public Boolean discovered;
	public Boolean badZone;
	@Nullable
	public Boolean noAnswer;

	public Point() {
		this._T = 3308;
		this._CL = "D\\Vilki__Point";
	}

	/**
	 * noCheck must be set before init, because init reads it; with true, a "_t" that differs from
	 * 3308 is accepted instead of throwing.
	 */
	public Point(JSONObject json, boolean noCheckType) throws Exception {
		this._T = 3308;
		this._CL = "D\\Vilki__Point";
		this.noCheck = noCheckType;
		this.init(json);
	}

	public Point(JSONObject json) throws Exception {
		this._T = 3308;
		this._CL = "D\\Vilki__Point";
		this.init(json);
	}

	/**
	 * cast is the non-throwing type test: it returns null when "_t" is absent or not 3308. The
	 * plain constructor accepts an object with no "_t" at all.
	 */
	public static Point cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 3308) {
			return null;
		}
		return new Point(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!this.noCheck && json.has("_t")) {
			if (json.optInt("_t") != this._T) {
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
		// isNull is true both for a missing key and for JSON null, so each Boolean flag stays null
		// in those cases. Otherwise optBoolean parses the value, and a value that is not a boolean
		// gives false.
		this.badZone = json.isNull("badZone") ? null : json.optBoolean("badZone");
		// optInt returns 0 for a missing or non-numeric value, so cat and id are never null after
		// init, and toJSON then writes 0.
		this.cat = json.optInt("cat");
		if (json.has("catName") && !json.isNull("catName")) {
			// Strings are assigned only when present and non-null. A second init therefore keeps
			// the earlier text for any key the new object lacks, while numbers and flags are
			// reset.
			this.catName = json.optString("catName", null);
		}
		this.discovered = json.isNull("discovered") ? null : json.optBoolean("discovered");
		this.found = json.isNull("found") ? null : json.optBoolean("found");
		if (json.has("hint") && !json.isNull("hint")) {
			this.hint = json.optString("hint", null);
		}
		this.id = json.optInt("id");
		this.isCat = json.isNull("isCat") ? null : json.optBoolean("isCat");
		// A missing coordinate becomes 0.0f. The double is narrowed to float, and for values
		// between 16 and 32 the float step is 2^-19, about 1.9e-6, so finer digits are rounded
		// away.
		this.lat = (float) json.optDouble("lat", 0.0);
		this.lng = (float) json.optDouble("lng", 0.0);
		this.noAnswer = json.isNull("noAnswer") ? null : json.optBoolean("noAnswer");
		if (json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}
		if (json.has("warn") && !json.isNull("warn")) {
			this.warn = json.optString("warn", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// put with a null value removes the key, so unset strings and flags are left out of the
		// output rather than written as JSON null.
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("badZone", this.badZone);
		json.put("cat", this.cat);
		json.put("catName", this.catName);
		json.put("discovered", this.discovered);
		json.put("found", this.found);
		json.put("hint", this.hint);
		json.put("id", this.id);
		json.put("isCat", this.isCat);
		json.put("lat", this.lat);
		json.put("lng", this.lng);
		json.put("noAnswer", this.noAnswer);
		json.put("title", this.title);
		json.put("warn", this.warn);
		return json;
	}
}

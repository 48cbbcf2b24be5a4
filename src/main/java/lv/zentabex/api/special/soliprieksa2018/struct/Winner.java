/*
 * Single winner record inside GetWinnersRe, with a date string, a title string and a nested
 * UserDefault. Constructors stamp type code 4055. init validates "_t" and copies each key only
 * when it is present and not JSON null, leaving the fields null otherwise. toJSON mirrors this,
 * delegating the user to UserDefault.toJSON.
 */
package lv.zentabex.api.special.soliprieksa2018.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa2018__Winner"
 */
public class Winner extends ApiStruct {

	/**
	 * The date is kept as the raw string from JSON and is not parsed.
	 */
	public String date;
	public String title;
	public UserDefault user;

	/**
	 * When true, init accepts a mismatched "_t"; only the two-argument constructor sets it.
	 */
	public boolean noCheck = false;

	public Winner(JSONObject json, boolean noType) throws Exception {
		super();
		this._T = 4055;
		this._CL = "Special\\Soliprieksa2018__Winner";
		this.noCheck = noType;
		this.init(json);
	}

	public Winner(JSONObject json) throws Exception {
		super();
		this._T = 4055;
		this._CL = "Special\\Soliprieksa2018__Winner";
		this.init(json);
	}

	public Winner() {
		super();
		this._T = 4055;
		this._CL = "Special\\Soliprieksa2018__Winner";
	}

	/**
	 * Returns null for a null json, a missing "_t" or any code other than 4055, and builds a
	 * checked instance otherwise.
	 */
	public static Winner cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t"))
			return null;

		if (json.optInt("_t") != 4055)
			return null;

		return new Winner(json);
	}

	/**
	 * Internal Parser
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// Only a present, differing "_t" throws. A record without "_t", as is typical for array
		// entries, is accepted.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		if (json.has("date") && !json.isNull("date"))
			this.date = json.optString("date", null);

		if (json.has("title") && !json.isNull("title"))
			this.title = json.optString("title", null);

		// If "user" is present but not an object, optJSONObject gives null and the UserDefault
		// constructor receives null.
		if (json.has("user") && !json.isNull("user"))
			this.user = new UserDefault(json.optJSONObject("user")); /* complexType */
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// put with null removes the key, so a null date or title is left out of the output instead
		// of being written as JSON null.
		json.put("date", this.date);
		json.put("title", this.title);
		// This branch avoids calling toJSON on a null user. Putting null just omits the "user"
		// key.
		if (this.user == null)
			json.put("user", this.user);
		else
			json.put("user", this.user.toJSON());
		return json;
	}

}

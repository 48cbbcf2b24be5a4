/*
 * Parses a JSON object tagged 3313 holding one team's score entry: title, contact strings, a
 * last-date string with a warning flag, score, points, a team id, an all-ok flag and a nested
 * User. init copies each key and toJSON writes the same keys back. The type check, the noCheck
 * flag and the cast behaviour match the other structs in this package.
 */
package lv.zentabex.api.d.vilki.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamScore extends ApiStruct {

	public boolean noCheck = false;
	public String email;
	public String phone;
	public String last_date;
	public Boolean last_date_warn;
	public Integer score;
	public Integer points;
	public Boolean allOk;
	public Integer tid;
	public String title;
	public User user;

	public TeamScore() {
		this._T = 3313;
		this._CL = "D\\Vilki__TeamScore";
	}

	public TeamScore(JSONObject json, boolean noCheckType) throws Exception {
		this._T = 3313;
		this._CL = "D\\Vilki__TeamScore";
		this.noCheck = noCheckType;
		this.init(json);
	}

	public TeamScore(JSONObject json) throws Exception {
		this._T = 3313;
		this._CL = "D\\Vilki__TeamScore";
		this.init(json);
	}

	public static TeamScore cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 3313) {
			return null;
		}
		return new TeamScore(json);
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
		// allOk and last_date_warn stay null when the key is missing or JSON null. A present value
		// that is not a boolean becomes false.
		this.allOk = json.isNull("allOk") ? null : json.optBoolean("allOk");
		if (json.has("email") && !json.isNull("email")) {
			this.email = json.optString("email", null);
		}
		if (json.has("last_date") && !json.isNull("last_date")) {
			// last_date is kept as the raw string and is never parsed into a date.
			this.last_date = json.optString("last_date", null);
		}
		this.last_date_warn = json.isNull("last_date_warn") ? null : json.optBoolean("last_date_warn");
		if (json.has("phone") && !json.isNull("phone")) {
			this.phone = json.optString("phone", null);
		}
		// points, score and tid use optInt, so a missing value gives 0, and toJSON writes 0 rather
		// than leaving the key out.
		this.points = json.optInt("points");
		this.score = json.optInt("score");
		this.tid = json.optInt("tid");
		if (json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}
		if (json.has("user") && !json.isNull("user")) {
			// The object returned by User.cast is stored as is, and nothing is assigned when the
			// key is missing or null.
			this.user = User.cast(json.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("allOk", this.allOk);
		json.put("email", this.email);
		json.put("last_date", this.last_date);
		json.put("last_date_warn", this.last_date_warn);
		json.put("phone", this.phone);
		json.put("points", this.points);
		json.put("score", this.score);
		json.put("tid", this.tid);
		json.put("title", this.title);
		// put with null removes the key, so a missing user is left out of the output; otherwise
		// the user is serialized through its own toJSON.
		if (this.user == null) {
			json.put("user", this.user);
		} else {
			json.put("user", this.user.toJSON());
		}
		return json;
	}
}

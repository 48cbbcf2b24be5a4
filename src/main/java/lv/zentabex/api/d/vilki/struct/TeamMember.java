/*
 * Parses a JSON object tagged 3310 holding a phone string, a status string and a nested User. init
 * reads each key only when present and non-null, and toJSON writes them back, serializing the user
 * only when one was set. Three status strings are declared as constants and grouped by an
 * annotation for source checks. Team builds one of these for each entry of its members array.
 */
package lv.zentabex.api.d.vilki.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamMember extends ApiStruct {

	public boolean noCheck = false;
	public String phone;
	/**
	 * Holds whatever string arrives under "status"; init does not compare it with the STATUS_
	 * constants.
	 */
	public String status;
	public User user;

	public TeamMember() {
		this._T = 3310;
		this._CL = "D\\Vilki__TeamMember";
	}

	public TeamMember(JSONObject json, boolean noCheckType) throws Exception {
		this._T = 3310;
		this._CL = "D\\Vilki__TeamMember";
		this.noCheck = noCheckType;
		this.init(json);
	}

	public TeamMember(JSONObject json) throws Exception {
		this._T = 3310;
		this._CL = "D\\Vilki__TeamMember";
		this.init(json);
	}

	public static TeamMember cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 3310) {
			return null;
		}
		return new TeamMember(json);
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
		if (json.has("phone") && !json.isNull("phone")) {
			this.phone = json.optString("phone", null);
		}
		if (json.has("status") && !json.isNull("status")) {
			this.status = json.optString("status", null);
		}
		if (json.has("user") && !json.isNull("user")) {
			// The object returned by User.cast is stored as is. toJSON calls toJSON on it only
			// when it is non-null.
			this.user = User.cast(json.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("phone", this.phone);
		json.put("status", this.status);
		if (this.user == null) {
			// put with a null value removes the key, so a member without a user has no "user" key
			// in the output.
			json.put("user", this.user);
		} else {
			json.put("user", this.user.toJSON());
		}
		return json;
	}

	/**
	 * With SOURCE retention the annotation exists only for compile-time checks and has no effect
	 * at run time or in the parsing above.
	 */
	@StringDef({
			TeamMember.STATUS_MEMBER,
			TeamMember.STATUS_OWNER,
			TeamMember.STATUS_PENDING
	})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Status {
	}

	public static final String STATUS_MEMBER = "member";
	public static final String STATUS_OWNER = "owner";
	public static final String STATUS_PENDING = "pending";
}

/*
 * Converts one player record, tagged 4088, between an org.json object and typed fields. cast
 * checks "_t" and returns null on a mismatch, the constructors run init, and toJSON writes every
 * field back under the tag.
 */
package lv.zentabex.api.d.liesmins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
	@Nullable public Image customImage;

	@Nullable public Integer emo;

	public Boolean popular;

	public Integer relat;

	public User user;

	@Nullable public Boolean voted;

	public boolean noCheck = false;

	public Player() {
		_T = 4088;
		_CL = "D\\Liesmins__Player";
	}

	public Player(JSONObject json, boolean noCheck) throws Exception {
		_T = 4088;
		_CL = "D\\Liesmins__Player";
		this.noCheck = noCheck;
		this.init(json);
	}

	public Player(JSONObject json) throws Exception {
		_T = 4088;
		_CL = "D\\Liesmins__Player";
		this.init(json);
	}

	public static Player cast(JSONObject json) throws Exception {
		if ((json) != null && (json.has("_t"))) {
			if (json.optInt("_t") != 4088) {
				return null;
			} else {
				return new Player(json);
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if ((!this.noCheck) && (json.has("_t")) && json.optInt("_t") != _T) {
			throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// customImage and user are assigned only when present. Calling init again on a used object
		// keeps their earlier values when the new JSON lacks them.
		if ((json.has("customImage")) && !json.isNull("customImage")) {
			customImage = Image.cast(json.optJSONObject("customImage"));
		}
		// isNull is true for a missing key as well as for JSON null, so emo, popular and voted
		// stay null when absent. A present emo that is not a number becomes 0.
		emo = json.isNull("emo") ? null : json.optInt("emo");
		popular = json.isNull("popular") ? null : json.optBoolean("popular");
		// Unlike emo, relat uses optInt alone, so a missing value reads as 0, never null.
		relat = json.optInt("relat");
		if ((json.has("user")) && !json.isNull("user")) {
			user = User.cast(json.optJSONObject("user"));
		}
		voted = json.isNull("voted") ? null : json.optBoolean("voted");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		if (customImage == null) {
			json.put("customImage", customImage);
		} else {
			json.put("customImage", customImage.toJSON());
		}
		json.put("emo", emo);
		json.put("popular", popular);
		json.put("relat", relat);
		if (user == null) {
			json.put("user", user);
		} else {
			json.put("user", user.toJSON());
		}
		json.put("voted", voted);
		return json;
	}
}

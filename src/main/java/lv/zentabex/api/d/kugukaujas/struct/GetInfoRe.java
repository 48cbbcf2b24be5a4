/*
 * Holds the account info reply: ban state and ban time, intro and unsubscribe flags, an optional
 * current Game and a User, under "_t" 2949. init reads each boolean and bannedTime as null when
 * the key is absent or JSON null. It builds Game and User only from non-null nested values. toJSON
 * writes everything back, delegating to each nested object's toJSON and dropping keys whose field
 * is null.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import androidx.annotation.Nullable;

public class GetInfoRe extends lv.zentabex.api.ApiStruct {

	public java.lang.Boolean banned;
	/**
	 * Nullable because init sets it to null when "bannedTime" is missing or JSON null. Otherwise
	 * it holds the value read by optInt.
	 */
	@Nullable
	public java.lang.Integer bannedTime;
	/**
	 * Stays null when the reply carries no "game", so reading it needs a null check.
	 */
	@Nullable
	public lv.zentabex.api.d.kugukaujas.struct.Game game;
	public java.lang.Boolean showIntro;
	public java.lang.Boolean unsubscribed;
	public lv.zentabex.api.d.kugukaujas.struct.User user;

	public GetInfoRe() {
		_T = 2949;
        _CL = "D\\Kugukaujas__GetInfoRe";
    }

	public GetInfoRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 2949;
        _CL = "D\\Kugukaujas__GetInfoRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetInfoRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 2949;
        _CL = "D\\Kugukaujas__GetInfoRe";
		init(json);
	}

	public static GetInfoRe cast(org.json.JSONObject json) throws java.lang.Exception {
		GetInfoRe result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 2949) {
				return null;
			}
			result = new GetInfoRe(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			banned = (json.isNull("banned"))?null:json.optBoolean("banned");
			// Unlike the plain optInt fields elsewhere, this ternary keeps null for a missing
			// value, so an absent bannedTime is not confused with 0.
			bannedTime = (json.isNull("bannedTime"))?null:json.optInt("bannedTime");
			if (json.has("game") && !json.isNull("game")) {
				game = new lv.zentabex.api.d.kugukaujas.struct.Game(json.optJSONObject("game"));
			}
			showIntro = (json.isNull("showIntro"))?null:json.optBoolean("showIntro");
			unsubscribed = (json.isNull("unsubscribed"))?null:json.optBoolean("unsubscribed");
			if (json.has("user") && !json.isNull("user")) {
				user = new lv.zentabex.api.d.kugukaujas.struct.User(json.optJSONObject("user"));
			}
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("banned", banned);
		result.put("bannedTime", bannedTime);
		if (game == null) {
			result.put("game", game);
		} else {
			result.put("game", game.toJSON());
		}
		result.put("showIntro", showIntro);
		result.put("unsubscribed", unsubscribed);
		if (user == null) {
			result.put("user", user);
		} else {
			result.put("user", user.toJSON());
		}
		return result;
	}
}

/*
 * Holds a list of stats User entries together with pg, fullPg and lastSeen values. init reads them
 * after the "_t" check, which noCheck can skip, and toJSON writes them back, with each User
 * serialised through its own toJSON.
 */
package lv.zentabex.api.gallery.stats.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Users extends ApiStruct {

	public Boolean fullPg;
	@Nullable
	public Integer lastSeen;
	public Integer pg;
	public List<User> users = new ArrayList<>();
	public boolean noCheck = false;

	/**
	 * Returns null unless the object exists and carries "_t" equal to 1373.
	 */
	public static Users cast(JSONObject json) throws Exception {
		Users content = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 1373)
				return null;
			content = new Users(json);
		}
		return content;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!(this.noCheck) && json.has("_t") && json.optInt("_t") != this._T)
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

		this.fullPg = json.isNull("fullPg") ? null : Boolean.valueOf(json.optBoolean("fullPg"));
		// For fullPg and lastSeen, a missing key and JSON null both give null, while pg below
		// falls back to 0. For example, {"pg":2} parses to fullPg null, lastSeen null, pg 2 and no
		// users.
		this.lastSeen = json.isNull("lastSeen") ? null : Integer.valueOf(json.optInt("lastSeen"));
		this.pg = Integer.valueOf(json.optInt("pg"));
		if (json.has("users") && !json.isNull("users")) {
			JSONArray usersJsonArray = json.optJSONArray("users");
			for (int o = 0; o < usersJsonArray.length(); ++o) {
				// Each element uses User's one-argument constructor, so an element tagged other
				// than the User tag throws out of this init and out of the Users constructor.
				this.users.add(new User(usersJsonArray.optJSONObject(o)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("fullPg", this.fullPg);
		json.put("lastSeen", this.lastSeen);
		json.put("pg", this.pg);
		JSONArray usersJsonArray = new JSONArray();
		for (User v : this.users) {
			usersJsonArray.put(v.toJSON());
		}
		json.put("users", usersJsonArray);
		return json;
	}

	public Users(JSONObject json, boolean noCheck) throws Exception {
		this._T = 1373;
		this._CL = "Gallery\\Stats__Users";
		this.noCheck = noCheck;
		init(json);
	}

	public Users(JSONObject json) throws Exception {
		this._T = 1373;
		this._CL = "Gallery\\Stats__Users";
		init(json);
	}

	public Users() {
		this._T = 1373;
		this._CL = "Gallery\\Stats__Users";
	}
}

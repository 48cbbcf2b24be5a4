/*
 * Holds one leaderboard row: a list of forecast integers, the user, the place and the score. init
 * checks "_t", copies the forecast array in order, reads place and score as ints, and obtains the
 * user through User.cast. toJSON emits the same keys, with forecast as an array.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Labāko lietotāju rezultātu saraksta objekts
 */
public class TopItem extends ApiStruct {
	/**
	 * Prognozes
	 */
	public List<Integer> forecast = new ArrayList<Integer>();
	/**
	 * Lietotājs
	 */
	public User user;
	/**
	 * Lietotāja vieta topā
	 */
	public Integer place;
	/**
	 * Lietotāja punktu skaits
	 */
	public Integer score;

	public boolean noCheck = false;

	public TopItem() {
		this._T = 1811;
		this._CL = "D\\Hokejs2016__TopItem";
	}

	public TopItem(JSONObject data, boolean notypecheck) throws Exception {
		this._T = 1811;
		this._CL = "D\\Hokejs2016__TopItem";
		noCheck = notypecheck;
		init(data);
	}

	public TopItem(JSONObject data) throws Exception {
		this._T = 1811;
		this._CL = "D\\Hokejs2016__TopItem";
		init(data);
	}

	/** Atgriež null, ja objektam nav "_t" vai tips nesakrīt */
	public static TopItem cast(JSONObject data) throws Exception {
		if (data == null || !data.has("_t")) return null;
		if (data.optInt("_t") == 1811) return new TopItem(data);
		else return null;
	}

	public void init(JSONObject data) throws Exception {
		if (data == null) return;
		if (!noCheck && data.has("_t")) {
			int tc =  data.optInt("_t");
			if (tc != _T)
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if (data.has("forecast") && !data.isNull("forecast")) {
			// forecast must be a JSON array. Its elements are appended in order after anything
			// already in the list, and a non-numeric element becomes 0.
			JSONArray obj = data.optJSONArray("forecast");
			for (int i=0; i<obj.length(); i++) {
				this.forecast.add(obj.optInt(i));
			}
		}
		// Missing or non-numeric values give 0, not null.
		place = data.optInt("place");
		score = data.optInt("score");
		if (data.has("user") && !data.isNull("user")) {
			// Unlike the nested fields in the other structs, the user goes through User.cast
			// instead of a constructor, so user holds whatever that factory returns.
			user = User.cast(data.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		JSONArray forecastobj = new JSONArray();
		for (Integer entry : forecast) {
			forecastobj.put(entry);
		}
		obj.put("forecast", forecastobj);
		obj.put("place", place);
		obj.put("score", score);
		// A null user is dropped by org.json, so "user" is absent from the output.
		if (user == null) obj.put("user", user); else obj.put("user", user.toJSON());
		return obj;
	}
}

/*
 * Maps a JSON object tagged with type code 381 to two integers and a nested User, and back; init
 * hands the User to User.cast and toJSON to the User's own toJSON.
 */
package lv.zentabex.api.d.septitasdebesis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopItem extends ApiStruct {

	public Integer place;

	public Integer score;

	public User user;


	public boolean noCheck=false;

	public GetTopItem(){
		_T=381;
		_CL="D\\Septitasdebesis__GetTopItem";
	}

	public GetTopItem(JSONObject j, boolean doNotCheckType) throws Exception {
		_T=381;
		_CL="D\\Septitasdebesis__GetTopItem";
		noCheck=doNotCheckType;
		init(j);
	}

	public GetTopItem(JSONObject j) throws Exception {
		_T=381;
		_CL="D\\Septitasdebesis__GetTopItem";
		init(j);
	}

	/**
	 * Gives null for null input, a missing "_t" or a tag other than 381.
	 */
	public static GetTopItem cast(JSONObject j) throws Exception {

		if (j==null) return null;

		GetTopItem res = null;

		if (j.has("_t")) {

			if (j.optInt("_t")!=381) return null;

			res = new GetTopItem(j);

		}

		return res;
	}

	public void init(JSONObject j) throws Exception {
		if (j==null) return;
		if (!noCheck)
			if (j.has("_t"))
				if (j.optInt("_t")!=_T)
					throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// A missing or non-numeric place or score becomes 0 through optInt.
		place = j.optInt("place");

		score = j.optInt("score");

		// user keeps its prior value when the key is absent or JSON null.
		if (j.has("user") && !j.isNull("user")) {
				user = User.cast(j.optJSONObject("user"));
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t",_T);

		res.put("place", place);
		res.put("score", score);
		// A null user is passed to put, which stores nothing, so the key is omitted.
		if (user==null) {
			res.put("user", user);
		} else {
		res.put("user", user.toJSON());
		}

		return res;
	}

}

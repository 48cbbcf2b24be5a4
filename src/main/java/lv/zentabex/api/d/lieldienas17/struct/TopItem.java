/*
 * Holds a place, a score and a linked User for one row, read from JSON by init and written back by
 * toJSON.
 */
package lv.zentabex.api.d.lieldienas17.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct
{
	/** int */
	public Integer place;

	/** int Score */
	public Integer score;

	/** User User object */
	public User user;


	public boolean noCheck = false;



	public TopItem() {
		_T = 2997;
		_CL = "D\\Lieldienas17__TopItem";
	}

	public TopItem(JSONObject data, boolean noCheck) throws Exception {
		_T = 2997;
		_CL = "D\\Lieldienas17__TopItem";

		this.noCheck = noCheck;
		init(data);
	}

	public TopItem(JSONObject data) throws Exception {
		_T = 2997;
		_CL = "D\\Lieldienas17__TopItem";

		init(data);
	}

	public static TopItem cast(JSONObject data) throws Exception{
		TopItem u = null;

		// Only an object tagged exactly 2997 is built; {"_t":2998} or an untagged object yields
		// null.
		if(data != null && data.has("_t")){
			if(data.optInt("_t") != 2997)
				return null;
			else u = new TopItem(data);
		}
		return u;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null)
			return;

		if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// A missing place or score becomes 0, so a row read from {} reports place 0 and score 0.
		place = data.optInt("place");

		score = data.optInt("score");

		if(data.has("user") && !data.isNull("user")){
			user = User.cast(data.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject jso = super.toJSON();
		jso.put("_t", _T);

		jso.put("place", place);

		jso.put("score", score);

		// A null user is passed to put, which removes the key, so the output has no "user" entry.
		if(user == null) jso.put("user", user);
		else jso.put("user", user.toJSON());

		return jso;
	}
}

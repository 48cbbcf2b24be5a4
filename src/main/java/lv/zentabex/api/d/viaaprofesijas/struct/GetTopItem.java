/*
 * One leaderboard row: a place, a score and a nested User, tagged 654. init checks the tag, reads
 * place and score with optInt and hands the "user" object to User.cast. toJSON writes them back,
 * nesting the user's own toJSON output.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopItem extends ApiStruct {
	public Integer place;
	public Integer score;
	public User user;
	public boolean noCheck = false;
	
	{
		_T = 654;
		_CL = "D\\Viaaprofesijas__GetTopItem";
	}
	
	public GetTopItem() {}
	
	public GetTopItem(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetTopItem(JSONObject data) throws Exception {
		init(data);
	}
	
	public static GetTopItem cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=654) return null;
		return new GetTopItem(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		place = data.optInt("place");
		score = data.optInt("score");
		// When "user" is missing or null, user is not assigned and keeps what it held, which is
		// null on a new object. Otherwise it takes User.cast's result as it is.
		if(data.has("user") && !data.isNull("user")) {
			user = User.cast(data.optJSONObject("user"));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("place", place);
		data.put("score", score);
		// A null user is put as null, which org.json treats as removing the key, so the output
		// then has no "user" entry.
		if(user==null)
			data.put("user", (JSONObject)null);
		else
			data.put("user", user.toJSON());
		return data;
	}
}

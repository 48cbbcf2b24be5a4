/*
 * Maps one row of place, score and a User with JSON under code 4995. init checks the code unless
 * noCheck is set and reads place and score with optInt, so a missing one becomes 0. It then hands
 * the user object to User.cast. toJSON nests the user's own toJSON output, or drops the key when
 * user is null.
 */
package lv.zentabex.api.d.elementi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
* code 4995
*/
public class TopItem extends ApiStruct {
	public boolean noCheck = false;
	
	public TopItem() {
		super();
		_T = 4995;
		_CL = "D\\Elementi__TopItem";
	}

	public TopItem(JSONObject j) throws Exception {
		super();
		_T = 4995;
		_CL = "D\\Elementi__TopItem";
		this.init(j);
	}
	public TopItem(JSONObject j, boolean noCheck) throws Exception {
		super();
		_T = 4995;
		_CL = "D\\Elementi__TopItem";
		this.noCheck = noCheck;
		this.init(j);
	}
	
	/**
	* @return TopItem
	*/
	public static TopItem cast(JSONObject j) throws Exception {
		TopItem o = null;
		if (j == null) return o;
		if (!j.has("_t")) return o;
		if (j.optInt("_t") != 4995) return o;
		o = new TopItem(j);
		return o;
	}
	
	public void init(JSONObject j) throws Exception {
		if (j == null) return;
		if (!noCheck) {
			if (j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		place = j.optInt("place");
		score = j.optInt("score");
		// Unlike the nested fields in the other structs here, user goes through User.cast rather
		// than a constructor. How a mismatched user object is handled is therefore up to
		// User.cast.
		if (j.has("user") && !j.isNull("user")) user = User.cast(j.optJSONObject("user"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();
		j.put("_t", _T);
		j.put("place", place);
		j.put("score", score);
		if (user == null) j.put("user", user);
		else j.put("user", user.toJSON());
		return j;
	}
	
	//
	// score int
	//
	public Integer score;
	
	//
	// place int
	//
	public Integer place;
	
	//
	// user User
	//
	public User user;
	
}

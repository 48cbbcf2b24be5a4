/*
 * Holds one vote record tagged with type code 1232, made of integer fields, a responded flag,
 * optional text and title strings and an optional nested User. Results builds one of these for
 * each element of its "votes" array, and toJSON here supplies each array entry. init reads every
 * field after the "_t" check, and toJSON nests the user through the User's own toJSON.
 */
package lv.zentabex.api.d.ledusziedi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
	public boolean noCheck = false;
	public Integer
		costume,
		type,
		id;
	public Boolean
		responded;
	public String
		text,
		title;
	public User
		user;
	
	public VoteItem() {
		_T = 1232;
		_CL = "D\\Ledusziedi__VoteItem";
	}
	
	public VoteItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 1232;
		_CL = "D\\Ledusziedi__VoteItem";
		this.noCheck = noCheck;
		init(json);
	}

	public VoteItem(JSONObject json) throws Exception {
		_T = 1232;
		_CL = "D\\Ledusziedi__VoteItem";
		init(json);
	}
	
	static public VoteItem cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 1232)
				return new VoteItem(json);
			else return null;
		}
		else return null;
	}
	
	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// costume, id and type come from optInt, so each reads as 0, never null, when its key is
		// missing.
		costume = json.optInt("costume");
		id = json.optInt("id");
		responded = json.isNull("responded") ? null : Boolean.valueOf(json.optBoolean("responded"));
		// text and title, like user, are replaced only when the key holds a non-null value.
		if(json.has("text") && !json.isNull("text"))
			text = json.optString("text", null);
		if(json.has("title") && !json.isNull("title"))
			title = json.optString("title", null);
		type = json.optInt("type");
		if(json.has("user") && !json.isNull("user"))
			user = User.cast(json.optJSONObject("user"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("costume", costume);
		result.put("id", id);
		result.put("responded", responded);
		result.put("text", text);
		result.put("title", title);
		result.put("type", type);
		if (user == null) result.put("user", user);
		else result.put("user", user.toJSON());
		return result;
	}
}

/*
 * Represents one vote entry, with a light flag, an integer type and a nested user, read from and
 * written to tagged JSON. GetMyRe builds its item list through the checking constructor. cast is
 * the lenient entry and returns null for untagged or differently tagged input.
 */
package lv.zentabex.api.d.kirbitis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

	public boolean noCheck = false;
	public Boolean light;
	public Integer type;
	public User user;

	public VoteItem() {
		_T = 2450;
		_CL = "D\\Kirbitis__VoteItem";
	}

	public VoteItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 2450;
		_CL = "D\\Kirbitis__VoteItem";
		this.noCheck = noCheck;
		init(json);
	}

	public VoteItem(JSONObject json) throws Exception {
		_T = 2450;
		_CL = "D\\Kirbitis__VoteItem";
		init(json);
	}

	public static VoteItem cast(JSONObject json) throws Exception {
		VoteItem item = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2450) return null;
			item = new VoteItem(json);
		}
		return item;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck) if(json.has("_t")) if(json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		light = json.isNull("light") ? null : json.optBoolean("light");
		// A missing "type" becomes 0, while light stays null.
		type = json.optInt("type");
		// Only a present, non-null "user" is parsed; otherwise user keeps its prior value.
		if(json.has("user") && !json.isNull("user")) user = User.cast(json.optJSONObject("user"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("light", light);
		json.put("type", type);
		// A null user removes the key rather than writing JSON null.
		if(user == null) json.put("user", user);
		else json.put("user", user.toJSON());
		return json;
	}
}

/*
 * A type-821 entry that pairs a User with three flags; GetNewsRe and VoteList use it as the
 * element type of their lists. init reads the flags and then passes the nested user to User.cast.
 * toJSON writes the user back through the user's own toJSON.
 */
package lv.zentabex.api.d.flirts.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see ApiStruct
 */
public class VoteItem extends ApiStruct {
	public Boolean canChat;
	public Boolean isMsgSent;
	public Boolean isMutual;
	public User user;
	
	public boolean noCheck = false;
	
	public VoteItem() {
		super._T = 821;
		super._CL = "D\\Flirts__VoteItem";
	}
	
	public VoteItem(JSONObject json, boolean noCheck) throws Exception {
		super._T = 821;
		super._CL = "D\\Flirts__VoteItem";
		this.noCheck = noCheck;
		this.init(json);
	}
	
	public VoteItem(JSONObject json) throws Exception {
		super._T = 821;
		super._CL = "D\\Flirts__VoteItem";
		this.init(json);
	}
	
	public static VoteItem cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 821) {
				return new VoteItem(json);
			}
			return null;
		}
		return null;
	}
	
	public void init(JSONObject json) throws Exception {
		// A null json leaves every field null; the list parsers rely on this when an array element
		// is not an object.
		if (json == null) {
			return;
		}
		if ((noCheck == false) && (json.has("_t") && json.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		canChat = json.isNull("canChat") ? null : json.optBoolean("canChat");
		isMsgSent = json.isNull("isMsgSent") ? null : json.optBoolean("isMsgSent");
		isMutual = json.isNull("isMutual") ? null : json.optBoolean("isMutual");
		
		// An absent or null user leaves the field unchanged rather than clearing it.
		if (json.has("user") && !json.isNull("user")) {
			user = User.cast(json.optJSONObject("user"));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		json.put("canChat", canChat);
		
		json.put("isMsgSent", isMsgSent);
		
		json.put("isMutual", isMutual);
		
		// put with a null value removes the key, so a missing user is left out instead of being
		// written as JSON null.
		if (user == null) {
			json.put("user", user);
		} else {
			json.put("user", user.toJSON());
		}
		
		return json;
	}
}

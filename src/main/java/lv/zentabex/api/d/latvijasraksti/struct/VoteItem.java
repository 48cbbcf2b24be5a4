/*
 * Holds one vote entry made up of a responded flag, a type number and a nested User, parsed from
 * JSON with type code 2482. init checks the type code, reads the plain fields and hands the "user"
 * object to User.cast. toJSON mirrors this, nesting the user's own toJSON output.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
	public Boolean responded;
	public Integer type;
	public User user;

	public boolean noCheck = false;

	public VoteItem() {
		_T = 2482;
		_CL = "D\\Latvijasraksti__VoteItem";
	}

	@SuppressWarnings("unused")
	public VoteItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 2482;
		_CL = "D\\Latvijasraksti__VoteItem";
		this.noCheck = noCheck;
		init(json);
	}

	public VoteItem(JSONObject json) throws Exception {
		_T = 2482;
		_CL = "D\\Latvijasraksti__VoteItem";
		init(json);
	}

	/**
	 * Null is returned for null json, a missing "_t", or any "_t" other than 2482.
	 */
	public static VoteItem cast(JSONObject json) throws Exception {
		VoteItem element = null;
		
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2482) {
				return element;
			} else {
				element = new VoteItem(json);
			}
		}
		return element;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) {
			return;
		}
		// Check if structure type is correct
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// responded stays null when the key is absent or JSON null; type becomes 0 when missing.
		responded = json.isNull("responded") ? null : json.optBoolean("responded");
		type = json.optInt("type");
		// user is filled only from a non-null "user" value, and the nested object's parsing is
		// left to User.cast.
		if(json.has("user") && !json.isNull("user")) {
			user = User.cast(json.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("responded", responded);
		json.put("type", type);
		// A null user is put as null, which removes the "user" key; otherwise the nested struct is
		// serialised.
		if(user == null) {
			json.put("user", user);
		} else {
			json.put("user", user.toJSON());
		}
		return json;
	}
}

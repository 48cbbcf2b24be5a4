/*
 * Maps a player record, made of a "customimage" string and a nested UserDefault, between JSON and
 * fields. cast and init check "_t" against 5064.
 */
package lv.zentabex.api.d.kartis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Kartis__Player : 5064
 *
 */
 public class Player extends ApiStruct {
	
	        /**
	         * Holds the "customimage" key as a plain string, not as an Image like the customImage
	         * fields in Conversation, Settings and VoteItem.
	         */
	        public String customimage;
        public UserDefault user;
    
	public boolean noCheck = false;
	
	public Player() {
		_T = 5064;
		_CL = "D\\Kartis__Player";
	}

	public Player(final JSONObject json, boolean noCheck) throws Exception {
		_T = 5064;
		_CL = "D\\Kartis__Player";
		this.noCheck = noCheck;
		init(json);
	}

	public Player(final JSONObject json) throws Exception {
		_T = 5064;
		_CL = "D\\Kartis__Player";
		init(json);
	}

	/**
	 * Returns null unless "_t" is present and equals 5064.
	 */
	public static Player cast(final JSONObject json) throws Exception {
		// check type
		Player res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5064) return null;
			else res = new Player(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                // Both fields stay null when their keys are missing or null; there are no
		                // numeric or boolean fields here that would default.
		                if (json.has("customimage") && !json.isNull("customimage")) {
            customimage = json.optString("customimage", null);
        }
                if (json.has("user") && !json.isNull("user")) {
            user = new UserDefault(json.optJSONObject("user"));
        }
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null string or a null user drops that key from the output.
		json.put("customimage", customimage);
		if (user == null) json.put("user", user);
		else json.put("user", user.toJSON());
		return json;
	}
}

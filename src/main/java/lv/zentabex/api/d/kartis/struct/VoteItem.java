/*
 * Converts one vote entry between JSON and fields, passing "customImage" to Image.cast and "user"
 * to the UserDefault constructor. Votes builds each of its list elements through the JSON
 * constructor here. cast and init check "_t" against 5077.
 */
package lv.zentabex.api.d.kartis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Kartis__VoteItem : 5077
 *
 */
 public class VoteItem extends ApiStruct {
	
	        public Image customImage;
        public String date;
        public Integer hasConv;
        public Boolean mutual;
        public Integer type;
        public UserDefault user;
    
	public boolean noCheck = false;
	
	public VoteItem() {
		_T = 5077;
		_CL = "D\\Kartis__VoteItem";
	}

	public VoteItem(final JSONObject json, boolean noCheck) throws Exception {
		_T = 5077;
		_CL = "D\\Kartis__VoteItem";
		this.noCheck = noCheck;
		init(json);
	}

	public VoteItem(final JSONObject json) throws Exception {
		_T = 5077;
		_CL = "D\\Kartis__VoteItem";
		init(json);
	}

	/**
	 * Returns null for a null object, an absent "_t" or a "_t" other than 5077.
	 */
	public static VoteItem cast(final JSONObject json) throws Exception {
		// check type
		VoteItem res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5077) return null;
			else res = new VoteItem(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			// A mismatch throws before any field is read. The element is then never added to the
			// Votes list.
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                if (json.has("customImage") && !json.isNull("customImage")) {
            customImage = Image.cast(json.optJSONObject("customImage"));
        }
                if (json.has("date") && !json.isNull("date")) {
            date = json.optString("date", null);
        }
                // hasConv and type are Integers read with optInt, so they are 0 when missing.
                hasConv = json.optInt("hasConv");
                // mutual stays null when the key is missing or null; otherwise optBoolean decides
                // its value.
                mutual = json.isNull("mutual") ? null : Boolean.valueOf(json.optBoolean("mutual"));
                type = json.optInt("type");
                if (json.has("user") && !json.isNull("user")) {
            user = new UserDefault(json.optJSONObject("user"));
        }
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Nested objects are written through their own toJSON, and a null one removes its key.
		if (customImage == null) json.put("customImage", customImage);
		else json.put("customImage", customImage.toJSON());
		json.put("date", date);
		json.put("hasConv", hasConv);
		json.put("mutual", mutual);
		json.put("type", type);
		if (user == null) json.put("user", user);
		else json.put("user", user.toJSON());
		return json;
	}
}

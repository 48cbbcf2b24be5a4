/*
 * One entry of a GetTop result: a like flag, an images string, pid, score and a nested User. init
 * fills the fields after the optional "_t" check against 571, and cast builds an entry only when
 * "_t" matches. toJSON writes every field back and serialises user through its own toJSON.
 */
package lv.zentabex.api.special.toreizuntagad.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopItem extends ApiStruct {
    public boolean noCheck = false;

	public Boolean ilike;
	public String images;
	public Integer pid;
	public Integer score;
	public User user;


	public GetTopItem() {
		super();
		_T = 571;
		_CL = "Special\\Toreizuntagad__GetTopItem";

	}
	public GetTopItem(JSONObject object, boolean nocheck) throws Exception {
		super();
		_T = 571;
		_CL = "Special\\Toreizuntagad__GetTopItem";
		this.noCheck = nocheck;
		init(object);
	}
	public GetTopItem(JSONObject object) throws Exception {
		super();
		_T = 571;
		_CL = "Special\\Toreizuntagad__GetTopItem";
		init(object);
	}

	public static GetTopItem cast(JSONObject object) throws Exception {
		GetTopItem temp = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") == 571) { 
				temp = new GetTopItem(object);
			}
		}
		return temp;
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) { return; }
	    if (!noCheck) {	
		if (object.has("_t") && object.optInt("_t") != this._T) { throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!"); }
	}

		ilike = object.isNull("ilike") ? null : object.optBoolean("ilike");
		if (object.has("images") && !object.isNull("images")) {
			// Guarded by has and isNull, so images keeps its previous value when the key is absent
			// or null instead of being reset.
			images = object.optString("images", null);
		}
		// optInt yields 0 for a missing or non-numeric value, so pid and score are never null
		// after init; {} gives pid 0 and score 0.
		pid = object.optInt("pid");
		score = object.optInt("score");
		if (object.has("user") && !object.isNull("user")) {
			user = User.cast(object.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", this._T);

		object.put("ilike", ilike);
		object.put("images", images);
		object.put("pid", pid);
		object.put("score", score);
		// A null user reaches put as null, which drops the key; otherwise the user is nested as
		// its own JSON object.
		if (user == null) {
			object.put("user", user);
		}
		else {
			object.put("user", user.toJSON());
		}

		return object;
	}
}

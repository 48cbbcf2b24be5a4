/*
 * Holds one ranking row, with place, score and a User, and converts it from and to JSON. The
 * nested user is read through User.cast and written through its own toJSON, with the "_t" type
 * code guarding both directions as in the other structs.
 */
package lv.zentabex.api.d.hokejs2019.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
	public Integer place;
	public Integer score;
	public User user;

	public boolean noCheck = false;

	public TopItem() {
		_T = 0x1135;
		_CL = "D\\Hokejs2019__TopItem";
	}

	public TopItem(JSONObject obj, boolean noCheck) throws Exception {
		_T = 0x1135;
		_CL = "D\\Hokejs2019__TopItem";

		this.noCheck = noCheck;

		init(obj);
	}

	public TopItem(JSONObject obj) throws Exception {
		_T = 0x1135;
		_CL = "D\\Hokejs2019__TopItem";

		init(obj);
	}

	public static TopItem cast(JSONObject obj) throws Exception {
		if(obj != null && obj.has("_t")) {
			if(obj.optInt("_t") == 0x1135) {
				return new TopItem(obj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject obj) throws Exception {
		if(obj == null) {
			return;
		}
		
		if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// optInt turns a missing place or score into 0.
		this.place = obj.optInt("place");
		this.score = obj.optInt("score");
		// When "user" is absent or JSON null, user is not assigned and stays null.
		if(obj.has("user") && !obj.isNull("user")) {
			this.user = User.cast(obj.optJSONObject("user"));
		}
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		res.put("place", this.place);
		res.put("score", this.score);
		// org.json's put removes the key when given null, so a row without a user has no "user"
		// key at all.
		if(this.user == null) {
			res.put("user", this.user);
		} else {
			res.put("user", this.user.toJSON());
		}
		return res;
	}

}

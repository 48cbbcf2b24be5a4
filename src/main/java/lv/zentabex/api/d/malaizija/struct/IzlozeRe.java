/*
 * Carries a list of User records, a ticket number and a single User between JSON and fields.
 * User.cast converts each nested object on the way in and User.toJSON writes it back on the way
 * out, while cast and init guard the "_t" code 1713. IzlozeReSelect lists the same three field
 * names for selection.
 */
package lv.zentabex.api.d.malaizija.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IzlozeRe struct
 *
 */
public class IzlozeRe extends ApiStruct {
	/**
	 * init adds to this list without clearing it, so repeated init calls accumulate users.
	 */
	public List<User> randUsers = new ArrayList<User>();
	public Integer	 ticktno;
	public User winner;
	public boolean noCheck = false;

	public IzlozeRe() {
		this._T = 1713;
		this._CL = "D\\Malaizija__IzlozeRe";
	}

	public IzlozeRe(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1713;
		this._CL = "D\\Malaizija__IzlozeRe";
		this.noCheck = noCheck;
		this.init(data);
	}

	public IzlozeRe(JSONObject data) throws Exception {
		this._T = 1713;
		this._CL = "D\\Malaizija__IzlozeRe";
		this.init(data);
	}

	public static IzlozeRe cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1713) return null;
			return new IzlozeRe(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		// Unless noCheck is set, a "_t" other than 1713 aborts parsing with an exception; data
		// with no "_t" at all is accepted.
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if(data.has("randUsers") && !data.isNull("randUsers")) {
			JSONArray randUsersArr = data.optJSONArray("randUsers");
			// Elements are converted in array order, each through User.cast.
			for(int i = 0; i < randUsersArr.length(); i++) {
				this.randUsers.add(User.cast(randUsersArr.optJSONObject(i)));
			}
		}
		// ticktno becomes 0 when missing or non-numeric.
		this.ticktno = data.optInt("ticktno");
		// winner stays null when the key is absent or JSON null.
		if(data.has("winner") && !data.isNull("winner")) this.winner = User.cast(data.optJSONObject("winner"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		JSONArray randUsersArr = new JSONArray();
		for(User randUsersItem: this.randUsers) {
			randUsersArr.put(randUsersItem.toJSON());
		}
		// randUsers is always written, as an empty array for an empty list.
		data.put("randUsers",   randUsersArr);
		data.put("ticktno",   this.ticktno);
		// A null winner is put as null, which org.json treats as removing the key.
		data.put("winner",   (this.winner ==null?this.winner:this.winner.toJSON()));
		return data;
	}
}

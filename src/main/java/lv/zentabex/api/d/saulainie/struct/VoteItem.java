/*
 * Reads a JSON object tagged 1591 into two integers, a flag, a text and a nested User, and writes
 * them back in toJSON. Results builds one of these for each element of its votes array.
 */
package lv.zentabex.api.d.saulainie.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
	public Integer bid;
	public Integer id;
	public Boolean responded;
	public String text;
	public User user;
	public boolean noCheck;


	public VoteItem() {
		_CL = "D\\Saulainie__VoteItem";
		_T = 1591;
	}

	public VoteItem(JSONObject json, boolean noCheck) throws Exception {
		_CL = "D\\Saulainie__VoteItem";
		_T = 1591;
		this.noCheck = noCheck;
		init(json);
	}
	public VoteItem(JSONObject json) throws Exception {
		_CL = "D\\Saulainie__VoteItem";
		_T = 1591;
		init(json);
	}
	public static VoteItem cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 1591) return null;
			return new VoteItem(json);
		}
		return null;
	}
	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}

			// bid and id become 0 when missing, while responded stays null, so only responded
			// shows absence.
			bid = json.optInt("bid");
	
			id = json.optInt("id");
	
			responded = json.isNull("responded") ? null : json.optBoolean("responded");
	
					// text is set only for a present, non-null value; otherwise it keeps what it
					// held, which is null on a fresh instance.
					if (json.has("text") && !json.isNull("text")) {
					text = json.optString("text", null);
				}
					if (json.has("user") && !json.isNull("user")) {
					// A user value that is not a JSON object reaches User.cast as null.
					user = User.cast(json.optJSONObject("user"));
				}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("bid", bid);

		json.put("id", id);

		json.put("responded", responded);

			json.put("text", text);
			// A null text or user is left out of the output, since put removes a key given null.
			if (user == null) {
		  json.put("user", user);
		} else {
			 json.put("user", user.toJSON());
		}

		return json;
	}
}

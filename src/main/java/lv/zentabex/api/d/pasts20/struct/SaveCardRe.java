/*
 * Decodes a JSON object that holds a list of users under "friends", a nested Status and a url
 * string. init checks the tag, builds each friend through User.cast and the status through the
 * Status constructor. toJSON writes them back, serializing the list and, when it is set, the
 * status object.
 */
package lv.zentabex.api.d.pasts20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveCardRe extends ApiStruct {

	public List<User> friends = new ArrayList<>();

	public Status status;

	public String url;

	public boolean noCheck = false;

	public SaveCardRe() {
		this._T = 5320;
		this._CL = "D\\Pasts20__SaveCardRe";
	}

	public SaveCardRe(JSONObject json, boolean noCheck) throws Exception {
		this._T = 5320;
		this._CL = "D\\Pasts20__SaveCardRe";
		this.noCheck = noCheck;
		init(json);
	}

	public SaveCardRe(JSONObject json) throws Exception {
		this._T = 5320;
		this._CL = "D\\Pasts20__SaveCardRe";
		init(json);
	}

	public static SaveCardRe cast(JSONObject json) throws Exception {
		SaveCardRe obj = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5320) {
				obj = new SaveCardRe(json);
			} else {
				return null;
			}
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}

		if (json.has("friends") && !json.isNull("friends")) {
			JSONArray array = json.optJSONArray("friends");
			for (int _i = 0; _i < array.length(); _i++) {
				// Each friend is whatever User.cast returns for the entry at that index; the list
				// grows by one element per array index.
				this.friends.add(User.cast(array.optJSONObject(_i)));
			}
		}

		if (json.has("status") && !json.isNull("status")) {
			this.status = new Status(json.optJSONObject("status"));
		}
		if (json.has("url") && !json.isNull("url")) {
			this.url = json.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		JSONArray array = new JSONArray();
		for (User t : this.friends) {
			array.put(t.toJSON());
		}
		// friends is always written, as an empty array when the list is empty. A null status or
		// url is left out, because put removes null values.
		json.put("friends", array);
		if (this.status == null) {
			json.put("status", this.status);
		} else {
			json.put("status", this.status.toJSON());
		}
		json.put("url", this.url);


		return json;
	}
}

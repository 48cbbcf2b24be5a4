/*
 * Parses a type-5665 JSON response into a list of User objects, a Status and a url string, and
 * serializes them back. init fills only the fields whose keys are present and non-null, so absent
 * keys leave friends empty and status and url null. toJSON writes all three and always emits a
 * friends array.
 */
package lv.zentabex.api.d.pasts21.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveCardRe extends ApiStruct {

	public boolean noCheck = false;

	public List<User> friends = new ArrayList<User>();

	public Status status;

	public String url;


	public SaveCardRe() {
		_T = 5665;
		_CL = "D\\Pasts21__SaveCardRe";
	}

	public SaveCardRe(JSONObject response, boolean skipTypeCodeCheck) throws Exception {
		_T = 5665;
		_CL = "D\\Pasts21__SaveCardRe";
		noCheck = skipTypeCodeCheck;
		init(response);
	}

	public SaveCardRe(JSONObject response) throws Exception {
		_T = 5665;
		_CL = "D\\Pasts21__SaveCardRe";
		init(response);
	}
	public static SaveCardRe cast(JSONObject response) throws Exception {
		SaveCardRe o = null;
		if (response!=null && response.has("_t")) {
			if (response.optInt("_t") != 5665) return null;
			o = new SaveCardRe(response);
		}
		return o;
	}

	public void init(JSONObject response) throws Exception {
		if (response == null) return;
		// Throws only when checking is on, _t is present and it differs from 5665; an object
		// without _t passes.
		if (!noCheck && response.has("_t") && response.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (response.has("friends") && !response.isNull("friends")) {
			JSONArray listOfFriends = response.optJSONArray("friends");
			for (int i = 0; i < listOfFriends.length(); i++) {
				// Each element goes through User.cast, and its result is added as is.
				friends.add(User.cast(listOfFriends.optJSONObject(i)));
			}
		}
		if (response.has("status") && !response.isNull("status")) {
			status = new Status(response.optJSONObject("status"));
		}
		if (response.has("url") && !response.isNull("url")) {
			url = response.optString("url", null);
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		JSONArray listOfFriends = new JSONArray();
		for (User i : friends) {
			listOfFriends.put(i.toJSON());
		}
		o.put("friends", listOfFriends);
		// org.json's put removes the key when the value is null, so a null status or url leaves no
		// entry in the output rather than a JSON null.
		if (status==null) {
			o.put("status", status);
		} else {
			o.put("status", status.toJSON());
		}
		o.put("url", url);
		return o;
	}

}

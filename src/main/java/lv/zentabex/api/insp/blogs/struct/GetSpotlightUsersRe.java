/*
 * Wraps a list of users tagged 2036 for conversion between JSON and objects. Constructors allocate
 * the list, init checks the tag and fills the list from the "users" array, and toJSON writes each
 * user back into a new array. Unlike the sibling list structs, elements are produced by User.cast
 * rather than by a constructor.
 */
package lv.zentabex.api.insp.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSpotlightUsersRe extends ApiStruct {
	public List<User> users;
	public boolean noCheck = false;

	public GetSpotlightUsersRe() {
		this.users = new ArrayList<User>();
		this._T = 2036;
		this._CL = "Insp\\Blogs__GetSpotlightUsersRe";
	}

	public GetSpotlightUsersRe(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this.users = new ArrayList<User>();
		this._T = 2036;
		this._CL = "Insp\\Blogs__GetSpotlightUsersRe";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public GetSpotlightUsersRe(JSONObject jsonObject) throws Exception {
		this.users = new ArrayList<User>();
		this._T = 2036;
		this._CL = "Insp\\Blogs__GetSpotlightUsersRe";
		this.init(jsonObject);
	}

	/**
	 * Returns null unless the object exists, has "_t", and that tag equals 2036; a match is built
	 * with the tag check active.
	 */
	public static GetSpotlightUsersRe cast(JSONObject jsonObject) throws Exception {
		GetSpotlightUsersRe result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 2036) {
				return null;
			}
			result = new GetSpotlightUsersRe(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		// Throws on a differing tag unless noCheck is true; an object with no "_t" passes
		// unchecked.
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// Absent or JSON-null "users" leaves the list as it was; repeated init calls add to the
		// existing entries.
		if (jsonObject.has("users") && !jsonObject.isNull("users")) {
			JSONArray jsonArray = jsonObject.optJSONArray("users");
			for (int i = 0; i < jsonArray.length(); i++) {
				// Each element goes through User.cast, and whatever it returns is added to the
				// list as is.
				this.users.add(User.cast(jsonArray.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		JSONArray jsonArray = new JSONArray();
		// Every held user is serialised, so the list contents and order carry straight into the
		// output array.
		for (User element : this.users) {
			jsonArray.put(element.toJSON());
		}
		result.put("users", jsonArray);

		return result;
	}
}

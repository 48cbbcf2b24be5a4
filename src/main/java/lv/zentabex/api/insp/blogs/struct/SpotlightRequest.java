/*
 * Represents one spotlight request with its text, two integers and the requesting user, mapped to
 * and from JSON under tag 2020. init checks the tag, reads text only when it is present and
 * non-null, defaults both integers to 0, and obtains the user via User.cast; toJSON writes all
 * four back.
 */
package lv.zentabex.api.insp.blogs.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class SpotlightRequest extends ApiStruct {
	public String text;
	public Integer ts;
	public Integer uid;
	public User user;
	public boolean noCheck = false;

	public SpotlightRequest() {
		this._T = 2020;
		this._CL = "Insp\\Blogs__SpotlightRequest";
	}

	public SpotlightRequest(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this._T = 2020;
		this._CL = "Insp\\Blogs__SpotlightRequest";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public SpotlightRequest(JSONObject jsonObject) throws Exception {
		this._T = 2020;
		this._CL = "Insp\\Blogs__SpotlightRequest";
		this.init(jsonObject);
	}

	/**
	 * Returns null for a null object, one without "_t", or a tag other than 2020; otherwise builds
	 * with the tag check on.
	 */
	public static SpotlightRequest cast(JSONObject jsonObject) throws Exception {
		SpotlightRequest result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 2020) {
				return null;
			}
			result = new SpotlightRequest(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		// A mismatched tag throws unless noCheck is set; a missing "_t" bypasses the comparison.
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// text stays null when the key is absent or JSON null; optString turns a non-string value
		// into its string form, e.g. 5 becomes "5".
		if (jsonObject.has("text") && !jsonObject.isNull("text")) {
			this.text = jsonObject.optString("text", null);
		}
		// ts and uid default to 0 when missing, e.g. {"uid":12} gives ts 0 and uid 12.
		this.ts = jsonObject.optInt("ts");
		this.uid = jsonObject.optInt("uid");
		if (jsonObject.has("user") && !jsonObject.isNull("user")) {
			this.user = User.cast(jsonObject.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null text or integer is handed to put as null, which org.json treats as removing the
		// key.
		result.put("text", text);
		result.put("ts", ts);
		result.put("uid", uid);
		if (this.user == null) {
			result.put("user", user);
		} else {
			result.put("user", this.user.toJSON());
		}

		return result;
	}
}

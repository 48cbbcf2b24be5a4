/*
 * Combines a blog item, an integer timestamp-like value "ts" and a user into one JSON-mapped
 * struct tagged 2044. init checks the tag, wraps an object-valued "post" in an Item, reads ts, and
 * obtains the user through User.cast; toJSON writes each back, leaving out null nested values.
 */
package lv.zentabex.api.insp.blogs.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.blogs.struct.Item;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class SpotlightPost extends ApiStruct {
	public Item post;
	public Integer ts;
	public User user;
	public boolean noCheck = false;

	public SpotlightPost() {
		this._T = 2044;
		this._CL = "Insp\\Blogs__SpotlightPost";
	}

	public SpotlightPost(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this._T = 2044;
		this._CL = "Insp\\Blogs__SpotlightPost";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public SpotlightPost(JSONObject jsonObject) throws Exception {
		this._T = 2044;
		this._CL = "Insp\\Blogs__SpotlightPost";
		this.init(jsonObject);
	}

	/**
	 * Gives null for null input, a missing "_t", or any tag other than 2044; a match is built with
	 * the tag check active.
	 */
	public static SpotlightPost cast(JSONObject jsonObject) throws Exception {
		SpotlightPost result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 2044) {
				return null;
			}
			result = new SpotlightPost(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		// Throws on a differing tag unless noCheck is true; objects without "_t" are accepted.
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// post is assigned only when the key holds a non-null value; otherwise it keeps its
		// current value.
		if (jsonObject.has("post") && !jsonObject.isNull("post")) {
			this.post = new Item(jsonObject.optJSONObject("post"));
		}
		// A missing "ts" becomes 0, not null.
		this.ts = jsonObject.optInt("ts");
		if (jsonObject.has("user") && !jsonObject.isNull("user")) {
			// The user is produced by User.cast rather than a constructor, and its result is
			// stored as returned.
			this.user = User.cast(jsonObject.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// Passing null to org.json's put drops the key, so a null post or user is omitted from the
		// output.
		if (this.post == null) {
			result.put("post", post);
		} else {
			result.put("post", this.post.toJSON());
		}
		result.put("ts", ts);
		if (this.user == null) {
			result.put("user", user);
		} else {
			result.put("user", this.user.toJSON());
		}

		return result;
	}
}

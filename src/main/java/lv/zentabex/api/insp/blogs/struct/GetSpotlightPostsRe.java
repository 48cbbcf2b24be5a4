/*
 * Decodes and encodes a list of spotlight posts tagged 2045. Constructors prepare an empty list,
 * then init validates the tag and turns each element of the "posts" array into a SpotlightPost;
 * toJSON serialises every element back into a fresh array. Nested posts are checked against their
 * own tag independently of this object's noCheck flag.
 */
package lv.zentabex.api.insp.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSpotlightPostsRe extends ApiStruct {
	public List<SpotlightPost> posts;
	public boolean noCheck = false;

	public GetSpotlightPostsRe() {
		this.posts = new ArrayList<SpotlightPost>();
		this._T = 2045;
		this._CL = "Insp\\Blogs__GetSpotlightPostsRe";
	}

	public GetSpotlightPostsRe(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this.posts = new ArrayList<SpotlightPost>();
		this._T = 2045;
		this._CL = "Insp\\Blogs__GetSpotlightPostsRe";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public GetSpotlightPostsRe(JSONObject jsonObject) throws Exception {
		this.posts = new ArrayList<SpotlightPost>();
		this._T = 2045;
		this._CL = "Insp\\Blogs__GetSpotlightPostsRe";
		this.init(jsonObject);
	}

	/**
	 * Null, an untagged object, or a tag other than 2045 all give null rather than an exception;
	 * only a matching tag reaches the constructor.
	 */
	public static GetSpotlightPostsRe cast(JSONObject jsonObject) throws Exception {
		GetSpotlightPostsRe result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 2045) {
				return null;
			}
			result = new GetSpotlightPostsRe(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		// Skipped when noCheck is set or when the object carries no "_t" key.
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// A missing or JSON-null "posts" leaves the list empty; calling init a second time appends
		// to the posts already held instead of replacing them.
		if (jsonObject.has("posts") && !jsonObject.isNull("posts")) {
			JSONArray jsonArray = jsonObject.optJSONArray("posts");
			for (int i = 0; i < jsonArray.length(); i++) {
				// The one-argument constructor runs the tag check on each element, so a nested
				// post tagged differently from 2044 throws and aborts the whole decode.
				this.posts.add(new SpotlightPost(jsonArray.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// The array is written even when the list is empty, so "posts" is always present in the
		// output.
		JSONArray jsonArray = new JSONArray();
		for (SpotlightPost element : this.posts) {
			jsonArray.put(element.toJSON());
		}
		result.put("posts", jsonArray);

		return result;
	}
}

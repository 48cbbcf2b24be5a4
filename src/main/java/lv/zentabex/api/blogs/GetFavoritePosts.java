/*
 * GetFeed variant with type 1876 that adds no fields. Its request carries count and pg from
 * GetFeed, and its reply is Posts.
 */
package lv.zentabex.api.blogs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Favorite user posts
 */
public class GetFavoritePosts extends GetFeed {

	public GetFavoritePosts() {
		super();
		_T = 1876;
		_CL = "Blogs__GetFavoritePosts";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

	
}

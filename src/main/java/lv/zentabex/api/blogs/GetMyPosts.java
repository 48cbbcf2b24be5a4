/*
 * GetFeed variant with type 1889 for the user's posts. It adds no fields beyond count and pg and
 * reads the reply as Posts.
 */
package lv.zentabex.api.blogs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of user posts
 */
public class GetMyPosts extends GetFeed {

	public GetMyPosts() {
		super();
		_T = 1889;
		_CL = "Blogs__GetMyPosts";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

	
}

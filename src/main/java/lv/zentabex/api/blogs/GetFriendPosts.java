/*
 * GetFeed variant with type 1874 for friends' posts. It adds no fields, so it sends count and pg
 * and reads Posts.
 */
package lv.zentabex.api.blogs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of post from current user's friends
 */
public class GetFriendPosts extends GetFeed {

	public GetFriendPosts() {
		super();
		_T = 1874;
		_CL = "Blogs__GetFriendPosts";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

	
}

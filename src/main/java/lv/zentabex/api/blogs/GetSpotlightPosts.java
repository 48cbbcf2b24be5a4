/*
 * Request, type 2006, for spotlight posts. It sends checkBadge and count and parses the reply into
 * Posts. Unlike the GetFeed subclasses, it sends no pg.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get spotlight posts.
 */
public class GetSpotlightPosts extends ApiMethod<Posts> {

	public GetSpotlightPosts() {
		super();
		_T = 2006;
		_CL = "Blogs__GetSpotlightPosts";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Posts(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// checkBadge is optional; if it stays null, org.json drops the key instead of sending
		// false.
		json.put("checkBadge", checkBadge);
		json.put("count", count);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Posts> listener) {
		// Replaces any earlier listener.
		successListener = listener;
	}

	
	/**
	 * Whether to check the user's badge
	 */
	public @Nullable Boolean checkBadge = null;
	
	
	/**
	 * Number of posts
	 */
	public Integer count = null;
	
	
}

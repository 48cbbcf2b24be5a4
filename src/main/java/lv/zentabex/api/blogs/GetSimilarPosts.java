/*
 * Request, type 2012, for posts similar to the post in id, with count setting how many; the reply
 * becomes Posts. It extends ApiMethod directly rather than GetFeed, so it sends no pg.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get posts similar to the given post
 */
public class GetSimilarPosts extends ApiMethod<Posts> {

	public GetSimilarPosts() {
		super();
		_T = 2012;
		_CL = "Blogs__GetSimilarPosts";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Posts(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null count or id is left out of the JSON, since org.json removes keys put with null.
		json.put("count", count);
		json.put("id", id);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Posts> listener) {
		successListener = listener;
	}

	
	/**
	 * Number of posts
	 */
	public Integer count = null;
	
	
	/**
	 * Post id
	 */
	public Integer id = null;
	
	
}

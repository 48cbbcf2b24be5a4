/*
 * Request, type 1872, for a page of user posts. It sends count and pg and turns the reply into
 * Posts. GetCategoryPosts, GetFriendPosts and others extend it and reuse this toJSON and _re.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User posts
 */
public class GetFeed extends ApiMethod<Posts> {

	public GetFeed() {
		super();
		_T = 1872;
		_CL = "Blogs__GetFeed";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Posts(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// _T is read from the instance, so the value a subclass constructor sets is what lands in
		// _t here.
		json.put("_t", _T);
		json.put("count", count);
		json.put("pg", pg);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Posts> listener) {
		successListener = listener;
	}

	
	/**
	 * Number of posts to retrieve
	 */
	public @Nullable Integer count = null;
	
	
	/**
	 * Page number
	 */
	public Integer pg = null;
	
	
}

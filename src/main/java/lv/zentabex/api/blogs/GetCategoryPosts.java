/*
 * Narrows GetFeed to one category. It keeps GetFeed's count, pg and Posts reply, and adds
 * categoryId under type 1875.
 */
package lv.zentabex.api.blogs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of posts for specific category
 */
public class GetCategoryPosts extends GetFeed {

	public GetCategoryPosts() {
		super();
		// Runs after GetFeed's constructor, so 1875 replaces 1872.
		_T = 1875;
		_CL = "Blogs__GetCategoryPosts";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("categoryId", categoryId);
		return json;
	}

	
	/**
	 * Category id
	 */
	public Integer categoryId = null;
	
}

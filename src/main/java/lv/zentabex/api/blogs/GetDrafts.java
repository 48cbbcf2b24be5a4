package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get list of drafts posts
 */
public class GetDrafts extends GetFeed {

	public GetDrafts() {
		super();
		// Overrides GetFeed's _T after the GetFeed constructor runs.
		_T = 2133;
		_CL = "Blogs__GetDrafts";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null uid is omitted; count and pg come from GetFeed.
		json.put("uid", uid);
		return json;
	}

	
	/**
	 * User id whose drafts to retrieve
	 */
	public @Nullable Integer uid = null;
	
}

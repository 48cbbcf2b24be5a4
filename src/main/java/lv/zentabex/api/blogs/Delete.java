/*
 * Request, type 1931, that deletes the blog post named by pid; the reply is read as a Status.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes blog post.
 */
public class Delete extends ApiMethod<Status> {

	public Delete() {
		super();
		_T = 1931;
		_CL = "Blogs__Delete";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// The key here is pid, not id as in AddFavorite. A null pid is omitted by org.json.
		json.put("pid", pid);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	
	/**
	 * Blog post id
	 */
	public Integer pid = null;
	
	
}

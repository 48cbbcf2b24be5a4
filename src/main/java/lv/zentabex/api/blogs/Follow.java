/*
 * Request, type 1857, that follows a user's blogs: toJSON sends id and notify, and _re parses the
 * reply into a FollowRe.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.FollowRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follow author blogs
 */
public class Follow extends ApiMethod<FollowRe> {

	public Follow() {
		super();
		_T = 1857;
		_CL = "Blogs__Follow";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new FollowRe(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("id", id);
		// notify is a Boolean, so leaving it null omits the key rather than sending false.
		json.put("notify", notify);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<FollowRe> listener) {
		// Replaces any listener set earlier.
		successListener = listener;
	}

	
	/**
	 * user id
	 */
	public Integer id = null;
	
	
	/**
	 * Notification flag
	 */
	public Boolean notify = null;
	
}

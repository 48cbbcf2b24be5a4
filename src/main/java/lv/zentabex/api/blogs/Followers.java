/*
 * Paged request, type 1927, listing the followers of the user in uid. pg selects the page, and the
 * reply becomes a FollowersRe.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.FollowersRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of user followers
 */
public class Followers extends ApiMethod<FollowersRe> {

	public Followers() {
		super();
		_T = 1927;
		_CL = "Blogs__Followers";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new FollowersRe(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Either field left null is dropped from the JSON, because org.json removes keys given a
		// null value.
		json.put("pg", pg);
		json.put("uid", uid);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<FollowersRe> listener) {
		successListener = listener;
	}

	
	/**
	 * Page number
	 */
	public Integer pg = null;
	
	
	/**
	 * User id
	 */
	public Integer uid = null;
	
	
}

/*
 * Request, type 1963, for the business feeds of the user in uid, answered with a BizFeeds that _re
 * builds.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.BizFeeds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns user business feeds
 */
public class GetBizFeeds extends ApiMethod<BizFeeds> {

	public GetBizFeeds() {
		super();
		_T = 1963;
		_CL = "Blogs__GetBizFeeds";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new BizFeeds(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null uid is not sent at all, since org.json removes a key put with null.
		json.put("uid", uid);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<BizFeeds> listener) {
		successListener = listener;
	}

	
	/**
	 * User id
	 */
	public Integer uid = null;
	
	
}

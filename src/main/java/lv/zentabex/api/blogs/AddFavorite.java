/*
 * Builds the request that adds the blog post given by id to favorites. It is sent as _t 1886 plus
 * id, and the reply is read as a Status.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds blog post to user's favorites.
 */
public class AddFavorite extends ApiMethod<Status> {

	public AddFavorite() {
		super();
		_T = 1886;
		_CL = "Blogs__AddFavorite";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null id is left out of the request, since org.json removes keys put with null.
		json.put("id", id);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	
	/**
	 * Blog post id
	 */
	public Integer id = null;
	
	
}

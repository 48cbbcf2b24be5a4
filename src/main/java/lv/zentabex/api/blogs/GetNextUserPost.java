/*
 * Request, type 3132, for the user's post that follows currentPostId, read as a blogs Item.
 * Besides the current post id, it can ask for stats and pass a stats row number.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get next user post
 */
public class GetNextUserPost extends ApiMethod<Item> {

	public GetNextUserPost() {
		super();
		_T = 3132;
		_CL = "Blogs__GetNextUserPost";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Item(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("currentPostId", currentPostId);
		// stats and statsRow are optional; whichever one stays null is dropped from the JSON by
		// org.json.
		json.put("stats", stats);
		json.put("statsRow", statsRow);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Item> listener) {
		successListener = listener;
	}

	
	/**
	 * Current post id
	 */
	public Integer currentPostId = null;
	
	
	/**
	 * Indicator to add stats to result.
	 */
	public @Nullable Boolean stats = null;
	
	
	/**
	 * Stats row number
	 */
	public @Nullable Integer statsRow = null;
	
	
}

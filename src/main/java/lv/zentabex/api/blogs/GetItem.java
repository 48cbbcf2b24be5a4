/*
 * Request, type 1923, for one blog post by id, optionally asking for stats. The reply becomes a
 * blogs Item, not the Item in bcard.struct.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Blogs item
 */
public class GetItem extends ApiMethod<Item> {

	public GetItem() {
		super();
		_T = 1923;
		_CL = "Blogs__GetItem";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Item(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("id", id);
		// stats may stay null, in which case the key is left out rather than sent as false.
		json.put("stats", stats);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Item> listener) {
		successListener = listener;
	}

	
	/**
	 * Blog post id
	 */
	public Integer id = null;
	
	
	/**
	 * Indicator to add stats to result.
	 */
	public @Nullable Boolean stats = null;
	
	
}

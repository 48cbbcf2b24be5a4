/*
 * Request, type 1856, for one category by id; _re turns the reply JSON into a Category.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.Category;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns category information
 */
public class GetCategory extends ApiMethod<Category> {

	public GetCategory() {
		super();
		_T = 1856;
		_CL = "Blogs__GetCategory";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Category(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// While id is still null, the key is absent from the request, as org.json drops null
		// values.
		json.put("id", id);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Category> listener) {
		// Replaces any listener set before.
		successListener = listener;
	}

	
	/**
	 * Category id
	 */
	public Integer id = null;
	
	
}

/*
 * Parameterless request, type 1855, for post categories; _re wraps the reply JSON in a Categories
 * object.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.Categories;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post categories.
 */
public class GetCategories extends ApiMethod<Categories> {

	public GetCategories() {
		super();
		_T = 1855;
		_CL = "Blogs__GetCategories";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Categories(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Sets _t to _T, which is 1855 from the constructor, replacing any _t the base JSON
		// carried.
		json.put("_t", _T);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Categories> listener) {
		successListener = listener;
	}

	
}

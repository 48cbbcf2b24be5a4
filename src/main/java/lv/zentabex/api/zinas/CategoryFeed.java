/*
 * Sends category, count and pg under "_t" 4465; the reply is built into the same GetItemsRe type
 * used by GetItems and Ai.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFeed extends ApiMethod<GetItemsRe> {

	public CategoryFeed() { _T = 4465; _CL = "Zinas__CategoryFeed"; }

	public String category;
	public Integer count;
	public Integer pg;

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = new GetItemsRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetItemsRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// Unset fields are dropped from the JSON, because org.json removes keys put with null.
		result.put("category", category);
		result.put("count", count);
		result.put("pg", pg);
		return result;
	}

}

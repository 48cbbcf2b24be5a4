/*
 * A request with no parameters, marked with "_t" 4413, whose reply _re builds into a
 * GetCategoriesRe.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetCategoriesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCategories extends ApiMethod<GetCategoriesRe> {

	public GetCategories() { _T = 4413; _CL = "Zinas__GetCategories"; }

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = new GetCategoriesRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetCategoriesRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// Only the "_t" value is added to whatever super.toJSON() returns.
		return result;
	}

}

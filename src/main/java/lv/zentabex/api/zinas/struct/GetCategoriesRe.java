/*
 * Holds the category list of a response tagged 4412 and converts it to and from JSON. Parsing goes
 * through cast or a constructor into init, which checks the tag and hands each "categories"
 * element to the Category constructor. toJSON reverses this and always emits a "categories" array,
 * empty when the list is.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCategoriesRe extends ApiStruct {
	public List<Category> categories = new ArrayList<>(); // Categories
	public boolean noCheck = false;
	public GetCategoriesRe() {
		_T = 4412;
		_CL = "Zinas__GetCategoriesRe";
	}
	/**
	 * noCheck is stored before init so the tag check sees it.
	 */
	public GetCategoriesRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4412;
		_CL = "Zinas__GetCategoriesRe";
		this.noCheck = noCheck;
		init(json);
	}
	public GetCategoriesRe (JSONObject json) throws Exception {
		_T = 4412;
		_CL = "Zinas__GetCategoriesRe";
		init(json);
	}
	/**
	 * Returns null on null input, a missing "_t" or another code.
	 */
	public static GetCategoriesRe cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==4412) {
				return new GetCategoriesRe(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public void init(JSONObject json) throws Exception {
		if(json!=null) {
			if(!noCheck && json.has("_t") && json.optInt("_t")!=_T)
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			if(json.has("categories") && !json.isNull("categories")) {
				JSONArray categories2;
				categories2 = json.optJSONArray("categories");
				// optJSONObject gives null for a non-object element, and Category's init ignores
				// null, so such an element becomes a Category with all fields null.
				for(int i=0;i<categories2.length();i++)
					this.categories.add(new Category(categories2.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray categories2 = new JSONArray();
		for(lv.zentabex.api.zinas.struct.Category _item: this.categories)
			categories2.put(_item.toJSON());
		json.put("categories", categories2);
		return json;
	}
}

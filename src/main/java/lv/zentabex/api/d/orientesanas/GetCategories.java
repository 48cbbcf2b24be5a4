/*
 * Requests data with no parameters of its own and parses the reply into a Categories object stored
 * in re; the listener setter takes a listener typed to Categories.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Categories;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCategories extends ApiMethod<Categories> {
	
	public GetCategories() {
		_T=2174;
		_CL="D\\Orientesanas__GetCategories";
	}

	public void _re(JSONObject data) throws Exception {
		// The whole reply object is handed to Categories, and nothing is filtered at this level.
		re=new Categories(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Categories> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		return data;
	}

}

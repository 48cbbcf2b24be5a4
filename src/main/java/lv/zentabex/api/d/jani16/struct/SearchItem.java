/*
 * Maps one result, a string caption and an integer code, to and from JSON with the "_t" tag;
 * SearchRe builds one of these for each element of its "items" array.
 */
package lv.zentabex.api.d.jani16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchItem extends ApiStruct  {
	public String caption;
	public Integer code;
	public boolean noCheck = false;
	public SearchItem(){
		_T = 2054;
		_CL = "D\\Jani16__SearchItem";
	}
	public SearchItem(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2054;
		_CL = "D\\Jani16__SearchItem";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public SearchItem(JSONObject jsonData) throws Exception{
		_T = 2054;
		_CL = "D\\Jani16__SearchItem";
		init(jsonData);
	}
	public static SearchItem cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2054){
				return new SearchItem(jsonData);
			} else {
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject jsonData) throws Exception {
		if (jsonData == null){
			return;
		}
		if (!noCheck){
			if (jsonData.has("_t")){
				if (jsonData.optInt("_t")!=_T){
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}
		if ((jsonData.has("caption"))&&(!jsonData.isNull("caption"))){
			// caption stays null unless present and non-null, and a repeated init without the key
			// leaves it unchanged.
			caption = jsonData.optString("caption", null);
		}
		// code becomes 0 when missing or non-numeric, so a code of 0 cannot be told apart from an
		// absent one.
		code = jsonData.optInt("code");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// A null caption is dropped from the output, because put with null removes the key.
		out.put("caption", caption);
		out.put("code", code);
		return out;
	}
}

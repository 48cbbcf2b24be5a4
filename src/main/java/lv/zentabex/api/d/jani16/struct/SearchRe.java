/*
 * Wraps a list of SearchItem results. init builds one item for each element of the "items" array
 * after the "_t" tag check, and toJSON serializes them back in the same order.
 */
package lv.zentabex.api.d.jani16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ApiStruct  {
	public List<SearchItem> items = new ArrayList<>();
	public boolean noCheck = false;
	public SearchRe(){
		_T = 2055;
		_CL = "D\\Jani16__SearchRe";
	}
	public SearchRe(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2055;
		_CL = "D\\Jani16__SearchRe";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public SearchRe(JSONObject jsonData) throws Exception{
		_T = 2055;
		_CL = "D\\Jani16__SearchRe";
		init(jsonData);
	}
	public static SearchRe cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2055){
				return new SearchRe(jsonData);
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
		// An absent or null "items" leaves the list as it was, which is empty for a new object; an
		// existing list is appended to, not replaced.
		if ((jsonData.has("items"))&&(!jsonData.isNull("items"))){
			JSONArray list = jsonData.optJSONArray("items");
			for (int i = 0; i < list.length(); i++) {
				// Each element uses the one-argument constructor and checks its own tag; a
				// non-object element yields an empty SearchItem.
				items.add(new SearchItem(list.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// "items" is always written, as [] when there are no results.
		JSONArray list = new JSONArray();
		for (SearchItem item : items) {
			list.put(item.toJSON());
		}
		out.put("items", list);
		return out;
	}
}

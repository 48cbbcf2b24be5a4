/*
 * Parses a section with an id, a title and an ordered list of GaldinsItem entries, and serializes
 * it back with the list rebuilt item by item. GetGaldinsRe keeps a list of these, so a whole tree
 * is parsed and written through nested init and toJSON calls.
 */
package lv.zentabex.api.d.jani16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GaldinsSection extends ApiStruct  {
	public Integer id;
	public List<GaldinsItem> items = new ArrayList<>();
	public String title;
	public boolean noCheck = false;
	public GaldinsSection(){
		_T = 2008;
		_CL = "D\\Jani16__GaldinsSection";
	}
	public GaldinsSection(JSONObject jsonData, boolean noCheck) throws Exception{
		_T = 2008;
		_CL = "D\\Jani16__GaldinsSection";
		this.noCheck = noCheck;
		init(jsonData);
	}
	public GaldinsSection(JSONObject jsonData) throws Exception{
		_T = 2008;
		_CL = "D\\Jani16__GaldinsSection";
		init(jsonData);
	}
	public static GaldinsSection cast(JSONObject jsonData) throws Exception{
		if (jsonData == null){
			return null;
		}
		if (jsonData.has("_t")){
			if (jsonData.optInt("_t") == 2008){
				return new GaldinsSection(jsonData);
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
		// id becomes 0 when "id" is missing or not numeric.
		id = jsonData.optInt("id");
		// Items are appended to the existing list, so calling init twice on one section doubles
		// the entries.
		if ((jsonData.has("items"))&&(!jsonData.isNull("items"))){
			JSONArray list = jsonData.optJSONArray("items");
			for (int i = 0; i < list.length(); i++) {
				// Each element uses the one-argument constructor, so this section's noCheck does
				// not carry over and an element tagged with another "_t" throws. A non-object
				// element comes back from optJSONObject as null and yields an empty item.
				items.add(new GaldinsItem(list.optJSONObject(i)));
			}
		}
		if ((jsonData.has("title"))&&(!jsonData.isNull("title"))){
			title = jsonData.optString("title", null);
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		out.put("id", id);
		// "items" is always written, in list order, as [] when the list is empty.
		JSONArray list = new JSONArray();
		for (GaldinsItem item : items) {
			list.put(item.toJSON());
		}
		out.put("items", list);
		out.put("title", title);
		return out;
	}
}

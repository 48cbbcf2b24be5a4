/*
 * Holds an id, a title, two optional flags and a list of gift items, converted to and from JSON
 * under type tag 402. init reads each scalar field and builds a ListItem from each element of
 * "items". toJSON writes them back, with the items as an array of ListItem JSON.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainPageBlock extends ApiStruct {
	
	public boolean noCheck = false;
	
	
	public MainPageBlock() {
		super();
		_T = 402;
		_CL = "Gifts__MainPageBlock";
	}
	
	public MainPageBlock(JSONObject object, boolean bypass) throws Exception {
		super();
		_T = 402;
		_CL = "Gifts__MainPageBlock";
		noCheck = bypass;
		init(object);
	}
	
	public MainPageBlock(JSONObject object) throws Exception {
		super();
		_T = 402;
		_CL = "Gifts__MainPageBlock";
		init(object);
	}
	
	public static MainPageBlock cast(JSONObject object) throws Exception {
		MainPageBlock output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 402) {
				return null;
			}
			output = new MainPageBlock(object);
		} 
		return output;
	}
	
	
	public Integer id;
	
	
	public List<ListItem> items = new ArrayList<ListItem>();
	
	
	public Boolean more;
	
	
	public Boolean news;
	
	
	public String title;
	
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// optInt gives 0 when "id" is missing, so id is never null after init.
		this.id = object.optInt("id");
		// Items are appended to the existing list. A missing or JSON-null "items" leaves the list
		// unchanged.
		if (object.has("items") && ! object.isNull("items")) {
			JSONArray pArray = object.optJSONArray("items");
			for (int i=0; i<pArray.length(); i++) {
				items.add(new ListItem(pArray.optJSONObject(i)));
			}
		}
		// isNull also covers a missing key, so more and news stay null when absent rather than
		// becoming false.
		this.more = object.isNull("more") ? null : Boolean.valueOf(object.optBoolean("more"));
		this.news = object.isNull("news") ? null : Boolean.valueOf(object.optBoolean("news"));
		if (object.has("title") && ! object.isNull("title")) {
			this.title =  object.optString("title", null);
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		object.put("id", this.id);
		// items is always written, with [] when empty. A null id, flag or title drops its key,
		// because org.json removes a key put with null.
		JSONArray itemsArray = new JSONArray();
		for (ListItem pObject : items) {
			itemsArray.put(pObject.toJSON());
		}
		object.put("items", itemsArray);
		object.put("more", this.more);
		object.put("news", this.news);
		object.put("title", this.title);
		return object;
	}
}

/*
 * Holds one page of inbox entries, the page count and a paid flag. init reads them from JSON after
 * the _t check, building each VoteItem from its array element. toJSON writes the items array, paid
 * and pgs back, and cast returns null rather than throwing on a missing or foreign _t.
 */
package lv.zentabex.api.d.putni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Inbox extends ApiStruct {
	public Boolean paid;
	public Integer pgs;
	public List<VoteItem> items = new ArrayList<>();
	public Inbox(){
		_T = 1734;
		_CL = "D\\Putni__Inbox";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		JSONArray tmpItems = new JSONArray();
		for(VoteItem value : items) tmpItems.put(value.toJSON());
		// items is always written, even when empty, while null paid and pgs drop their keys.
		result.put("items", tmpItems);
		result.put("paid", paid);
		result.put("pgs", pgs);
		return result;
	}


	public boolean noCheck = false;
	public Inbox(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 1734;
		_CL = "D\\Putni__Inbox";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	public Inbox(JSONObject jsonObject) throws Exception {
		_T = 1734;
		_CL = "D\\Putni__Inbox";
		init(jsonObject);
	}

	/**
	 * Gives null instead of an exception for a null object, an object without _t, or a _t other
	 * than the Inbox code.
	 */
	public static Inbox cast(JSONObject jsonObject) throws Exception {
		if(jsonObject==null||!jsonObject.has("_t")) return null;
		if(jsonObject.optInt("_t")!=1734) return null;
		return new Inbox(jsonObject);
	}

	public void init(JSONObject jsonObject) throws Exception  {
		if (jsonObject == null) return;
		if (!noCheck&&jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type!=_T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// A missing or null items key leaves the list as it was. Repeated init calls append to it
		// instead of replacing it.
		if (jsonObject.has("items") && !jsonObject.isNull("items")) {
			JSONArray tmpItems = jsonObject.optJSONArray("items");
			for(int i=0;i<tmpItems.length();i++) items.add(new VoteItem(tmpItems.optJSONObject(i)));
		}
		paid = jsonObject.isNull("paid") ? null : jsonObject.optBoolean("paid");
		// pgs becomes 0 when the key is missing or null, so callers cannot tell "no pages" apart
		// from "not sent".
		pgs = jsonObject.optInt("pgs");
	}
}

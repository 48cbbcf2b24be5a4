/*
 * A type-839 page of VoteItem entries with a paid flag and a pgs count. init parses each array
 * element through VoteItem's constructor, so VoteItem's own type check applies. toJSON serializes
 * each element back through VoteItem.toJSON.
 */
package lv.zentabex.api.d.flirts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see ApiStruct
 */
public class VoteList extends ApiStruct {
	/**
	 * init appends to this list without clearing it, so repeated init calls accumulate entries.
	 */
	public List<VoteItem> items = new ArrayList<VoteItem>();
	public Boolean paid;
	public Integer pgs;
	
	public boolean noCheck = false;
	
	public VoteList() {
		super._T = 839;
		super._CL = "D\\Flirts__VoteList";
	}
	
	public VoteList(JSONObject json, boolean noCheck) throws Exception {
		super._T = 839;
		super._CL = "D\\Flirts__VoteList";
		this.noCheck = noCheck;
		this.init(json);
	}
	
	public VoteList(JSONObject json) throws Exception {
		super._T = 839;
		super._CL = "D\\Flirts__VoteList";
		this.init(json);
	}
	
	public static VoteList cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 839) {
				return new VoteList(json);
			}
			return null;
		}
		return null;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if ((noCheck == false) && (json.has("_t") && json.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		if (json.has("items") && !json.isNull("items")) {
			JSONArray ja = json.optJSONArray("items");
			for (int i = 0; i < ja.length(); i++) {
				// Non-object elements become VoteItems with all fields null; a nested "_t" other
				// than 821 throws and stops parsing.
				items.add(new VoteItem(ja.optJSONObject(i)));
			}
		}
		
		paid = json.isNull("paid") ? null : json.optBoolean("paid");
		// pgs is 0 when the key is missing or null.
		pgs = json.optInt("pgs");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		JSONArray jItems = new JSONArray();
		for (VoteItem itemsItem : items) {
			jItems.put(itemsItem.toJSON());
		}
		// Written even when empty, so "items" always appears as an array.
		json.put("items", jItems);
		
		json.put("paid", paid);
		
		json.put("pgs", pgs);
		
		return json;
	}
}

/*
 * Carries a page of Item records for a response tagged 4376, together with the total count, page
 * count, a rate-prompt flag and suggested region codes. init reads these after the tag check;
 * nested items go through the Item constructor and regions are kept as strings. toJSON writes all
 * five fields back with the tag.
 */
package lv.zentabex.api.zinas.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct {
	public Integer count; // Item count
	
	public List<Item> items = new ArrayList<>(); // Items
	
	public Integer pgs; // Available page count
	
	/**
	 * Stays null when "pleaseRate" is missing or JSON null.
	 */
	@Nullable
	public Boolean pleaseRate; // Flag indicating if user should be asked to rate the app
	
	/**
	 * Starts as an empty list; toJSON iterates it, so it must not be null when serializing.
	 */
	@Nullable
	public List<String> suggestedRegions = new ArrayList<>(); // Suggested region codes
	
	public boolean noCheck = false;
	public GetItemsRe() {
		_T = 4376;
		_CL = "Zinas__GetItemsRe";
	}
	public GetItemsRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4376;
		_CL = "Zinas__GetItemsRe";
		this.noCheck = noCheck;
		init(json);
	}
	public GetItemsRe (JSONObject json) throws Exception {
		_T = 4376;
		_CL = "Zinas__GetItemsRe";
		init(json);
	}
	/**
	 * Returns null on null input, a missing "_t" or a code other than 4376.
	 */
	public static GetItemsRe cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==4376) {
				return new GetItemsRe(json);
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
			// optInt yields 0 when "count" is absent or not numeric, so after init count is never
			// null; only the no-argument constructor leaves it null.
			this.count = json.optInt("count");
			if(json.has("items") && !json.isNull("items")) {
				JSONArray items2;
				items2 = json.optJSONArray("items");
				for(int i=0;i<items2.length();i++)
					this.items.add(new Item(items2.optJSONObject(i)));
			}
			// Same rule as count: a missing "pgs" reads as 0.
			this.pgs = json.optInt("pgs");
			this.pleaseRate = json.isNull("pleaseRate")?null:json.optBoolean("pleaseRate");
			// Appends to the existing list; a missing or JSON-null key leaves it unchanged.
			if(json.has("suggestedRegions") && !json.isNull("suggestedRegions")) {
				JSONArray suggestedRegions2;
				suggestedRegions2 = json.optJSONArray("suggestedRegions");
				for(int i=0;i<suggestedRegions2.length();i++)
					this.suggestedRegions.add(suggestedRegions2.optString(i, null));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null count, as after the no-argument constructor, makes put drop the key.
		json.put("count", count);
		JSONArray items2 = new JSONArray();
		for(lv.zentabex.api.zinas.struct.Item _item: this.items)
			items2.put(_item.toJSON());
		json.put("items", items2);
		json.put("pgs", pgs);
		json.put("pleaseRate", pleaseRate);
		JSONArray suggestedRegions2 = new JSONArray();
		for(String _item: this.suggestedRegions)
			suggestedRegions2.put(_item);
		json.put("suggestedRegions", suggestedRegions2);
		return json;
	}
}

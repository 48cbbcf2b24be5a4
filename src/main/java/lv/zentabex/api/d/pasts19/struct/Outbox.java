/*
 * Holds one page of an outgoing-message listing, read from API JSON tagged with type 4797 and
 * written back to JSON. cast and the JSON constructors all go through init. init checks the _t tag
 * unless noCheck is set, then fills items, pgs and total. toJSON writes the same keys back with
 * items in list order.
 */
package lv.zentabex.api.d.pasts19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Outbox extends ApiStruct {

	/**
	 * When true, init skips comparing the _t tag with 4797. Only the two-argument constructor sets
	 * it, and it does so before calling init.
	 */
	public boolean noCheck = false;

	public List<InboxItem> items = new ArrayList<InboxItem>();
	public Integer pgs;
	public Integer total;
	
	public Outbox() {
		this._T = 4797;
		this._CL = "D\\Pasts19__Outbox";
	}
	
	public Outbox(JSONObject json, boolean check) throws Exception{
		this._T = 4797;
		this._CL = "D\\Pasts19__Outbox";
		this.noCheck = check;
		init(json);
	}
	
	public Outbox(JSONObject json) throws Exception{
		this._T = 4797;
		this._CL = "D\\Pasts19__Outbox";
		init(json);
	}
	/**
	 * Returns null for a null object, a missing _t, or a _t other than 4797. A payload without the
	 * tag is therefore rejected here, even though init alone would accept it.
	 */
	public static Outbox cast(JSONObject json) throws Exception {
		if(json == null){
			return null;
		}
		if(json.has("_t")){
			if(json.optInt("_t") == 4797){
				return new Outbox(json);
			}else{
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject json) throws Exception{
		if(json == null){
			return;
		}
		// A missing _t passes this check; only a tag that is present and different throws.
		if(!this.noCheck){
			if(json.has("_t")){
				if(json.optInt("_t") != this._T){
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
				}
			}
		}
		
		if(json.has("items") && !json.isNull("items")){
			JSONArray arr;
			arr = json.optJSONArray("items");
			for(int i = 0; i < arr.length(); i++){
				// Elements are parsed in array order and appended to the existing list, so calling
				// init twice keeps the earlier items as well.
				this.items.add(new InboxItem(arr.optJSONObject(i)));
			}
		}
		// optInt gives 0 for a missing or non-numeric key, so pgs and total are never null after
		// init; for example {"items":[]} gives pgs 0 and total 0.
		this.pgs = json.optInt("pgs");
		this.total = json.optInt("total");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		JSONArray arr;
		json.put("_t", this._T);
		arr = new JSONArray();
		for(InboxItem iter : this.items){
			arr.put(iter.toJSON());
		}
		json.put("items", arr);
		// org.json removes a key whose value is null, so a pgs left null by the default
		// constructor is left out of the output.
		json.put("pgs", this.pgs);
		json.put("total", this.total);
		return json;
	}
}

/*
 * Holds a page of conversations: the items plus the pgs and total counts. init checks "_t" like
 * the other structs, then builds one Conversation per array element and reads the two counts.
 * toJSON writes the list back as a JSON array of each item's own toJSON.
 */
package lv.zentabex.api.d.varbut.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conversations extends ApiStruct {
	/**
	 * Conversation[]
	 */
	public List<Conversation> items;
	/**
	 * int
	 */
	public Integer pgs;
	/**
	 * int
	 */
	public Integer total;

	/**
	 * Skips the "_t" check for this object only; each Conversation added to items still checks its
	 * own "_t".
	 */
	public boolean noCheck = false;

	public Conversations() {
		this.items = new ArrayList<>();
		this._T = 5783;
		this._CL = "D\\Varbut__Conversations";
	}

	public Conversations(JSONObject i, boolean noCheck) throws Exception {
		this.items = new ArrayList<>();
		this._T = 5783;
		this._CL = "D\\Varbut__Conversations";
		this.noCheck = noCheck;
		this.init(i);
	}
	
	public Conversations(JSONObject i) throws Exception {
		this.items = new ArrayList<>();
		this._T = 5783;
		this._CL = "D\\Varbut__Conversations";
		this.init(i);
	}

	public static Conversations cast(JSONObject i) throws Exception{
		if(i != null && i.has("_t")){
			int t = i.optInt("_t");
			if(t != 5783) return null;
			return new Conversations(i);
		}else{
			return null;
		}
	}

	public void init(JSONObject i) throws Exception{
		if(i == null) return;
		if(!this.noCheck && i.has("_t")){
			int t = i.optInt("_t");
			if(t != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		if(i.has("items") && !i.isNull("items")){
			JSONArray o_items = i.optJSONArray("items");
			// A non-object element makes optJSONObject return null, and new Conversation(null)
			// returns with every field unset, so an empty entry is still added for it.
			for(int j_items=0; j_items<o_items.length(); j_items++){
				this.items.add(new Conversation(o_items.optJSONObject(j_items)));
			}
		}
		this.pgs = i.optInt("pgs");
		this.total = i.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", this._T);
		// Every constructor creates items, so the loop needs no null check, and an empty page
		// still writes "items" as an empty array.
		JSONArray o_items = new JSONArray();
		for(Conversation j_items : this.items){
			o_items.put(j_items.toJSON());
		}
		o.put("items", o_items);
		o.put("pgs", this.pgs);
		o.put("total", this.total);
		return o;
	}
}

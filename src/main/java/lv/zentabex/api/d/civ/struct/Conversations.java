/*
 * Holds one page of conversations together with pgs and total. init appends a Conversation for
 * each element of "items", and toJSON writes the list back as an array with type number 5575.
 */
package lv.zentabex.api.d.civ.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conversations extends ApiStruct {

	public boolean noCheck = false;
	
	{ _T = 5575; _CL = "D\\Civ__Conversations";  }
	
	public Conversations() { super(); items = new ArrayList<Conversation>(); }
	/**
	 * items must exist before init runs, because init adds to the list rather than replacing it.
	 */
	public Conversations(JSONObject jo, boolean noCheck) throws Exception { { items = new ArrayList<Conversation>(); } this.noCheck = noCheck; init(jo); }
	public Conversations(JSONObject jo) throws Exception { { items = new ArrayList<Conversation>(); } init(jo); }
	public static Conversations cast(JSONObject jo) throws Exception { if(jo != null && jo.has("_t")) { if(jo.optInt("_t") == 5575) { return new Conversations(jo); } else return null; } return null; }

	public void init(JSONObject jo) throws Exception {
		if(jo == null) return; if(!noCheck) { if(jo.has("_t") && jo.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
				// An element that is not a JSON object reaches Conversation as null, which adds a
				// Conversation whose fields are all null.
				if(jo.has("items") && !jo.isNull("items")) { JSONArray ar = jo.optJSONArray("items"); for(int i = 0; i < ar.length(); i++) this.items.add(new Conversation(ar.optJSONObject(i))); }
		this.pgs = jo.optInt("pgs");
		this.total = jo.optInt("total");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
    	// An empty list is written as an empty array, so "items" is always present in the output,
    	// unlike the null-valued keys.
    	JSONArray ar_items = new JSONArray(); for(Conversation el: items) { ar_items.put(el.toJSON()); }
    	    jo.put("items", ar_items);
	            jo.put("pgs", pgs);
		        jo.put("total", total);
		
		return jo;
	}

		public List<Conversation> items;
        
		public Integer pgs;
        
		public Integer total;
		
		}

/*
 * Holds a list of Message objects read from the "items" array of a JSON object, and writes it back
 * as an array with type number 5583.
 */
package lv.zentabex.api.d.civ.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Messages extends ApiStruct {

	public boolean noCheck = false;
	
	{ _T = 5583; _CL = "D\\Civ__Messages";  }
	
	public Messages() { super(); items = new ArrayList<Message>(); }
	/**
	 * The list exists before init because init only appends to it, and without it the first add
	 * would throw NullPointerException.
	 */
	public Messages(JSONObject jo, boolean noCheck) throws Exception { { items = new ArrayList<Message>(); } this.noCheck = noCheck; init(jo); }
	public Messages(JSONObject jo) throws Exception { { items = new ArrayList<Message>(); } init(jo); }
	public static Messages cast(JSONObject jo) throws Exception { if(jo != null && jo.has("_t")) { if(jo.optInt("_t") == 5583) { return new Messages(jo); } else return null; } return null; }

	public void init(JSONObject jo) throws Exception {
		if(jo == null) return; if(!noCheck) { if(jo.has("_t") && jo.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
				// For example {"items":[{"id":1},{"id":2}]} yields two messages with ids 1 and 2
				// in array order, while a missing or null "items" leaves the list empty.
				if(jo.has("items") && !jo.isNull("items")) { JSONArray ar = jo.optJSONArray("items"); for(int i = 0; i < ar.length(); i++) this.items.add(new Message(ar.optJSONObject(i))); }
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
    	JSONArray ar_items = new JSONArray(); for(Message el: items) { ar_items.put(el.toJSON()); }
    	    jo.put("items", ar_items);
		
		return jo;
	}

		public List<Message> items;
		
		}

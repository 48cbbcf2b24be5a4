/*
 * Holds a list of Player objects parsed from the "items" array of a JSON object, and writes the
 * list back as an array with type number 5787.
 */
package lv.zentabex.api.d.civ.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopChoicesRe extends ApiStruct {

	public boolean noCheck = false;
	
	{ _T = 5787; _CL = "D\\Civ__GetTopChoicesRe";  }
	
	public GetTopChoicesRe() { super(); items = new ArrayList<Player>(); }
	/**
	 * items is created before init because init appends to it, so calling init again on the same
	 * object adds the new players after the old ones.
	 */
	public GetTopChoicesRe(JSONObject jo, boolean noCheck) throws Exception { { items = new ArrayList<Player>(); } this.noCheck = noCheck; init(jo); }
	public GetTopChoicesRe(JSONObject jo) throws Exception { { items = new ArrayList<Player>(); } init(jo); }
	public static GetTopChoicesRe cast(JSONObject jo) throws Exception { if(jo != null && jo.has("_t")) { if(jo.optInt("_t") == 5787) { return new GetTopChoicesRe(jo); } else return null; } return null; }

	public void init(JSONObject jo) throws Exception {
		if(jo == null) return; if(!noCheck) { if(jo.has("_t") && jo.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
				// Each element reaches the Player constructor through optJSONObject, which yields
				// null for an element that is not an object.
				if(jo.has("items") && !jo.isNull("items")) { JSONArray ar = jo.optJSONArray("items"); for(int i = 0; i < ar.length(); i++) this.items.add(new Player(ar.optJSONObject(i))); }
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
    	JSONArray ar_items = new JSONArray(); for(Player el: items) { ar_items.put(el.toJSON()); }
    	    jo.put("items", ar_items);
		
		return jo;
	}

		public List<Player> items;
		
		}

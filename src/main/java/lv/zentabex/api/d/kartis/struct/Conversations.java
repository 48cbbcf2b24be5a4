/*
 * Holds one page of conversations read from JSON. init builds a Conversation for each element of
 * "items" and reads "pgs" and "total". toJSON writes the list back as an array of each element's
 * toJSON. cast and init check "_t" against 5084.
 */
package lv.zentabex.api.d.kartis.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Kartis__Conversations : 5084
 *
 */
 public class Conversations extends ApiStruct {
	
	        public List<Conversation> items;
        public Integer pgs;
        public Integer total;
    
	public boolean noCheck = false;
	
	public Conversations() {
		// items must exist before init, because init appends to it. Every constructor creates it.
		items = new ArrayList<>();
		_T = 5084;
		_CL = "D\\Kartis__Conversations";
	}

	public Conversations(final JSONObject json, boolean noCheck) throws Exception {
		items = new ArrayList<>();
		_T = 5084;
		_CL = "D\\Kartis__Conversations";
		this.noCheck = noCheck;
		init(json);
	}

	public Conversations(final JSONObject json) throws Exception {
		items = new ArrayList<>();
		_T = 5084;
		_CL = "D\\Kartis__Conversations";
		init(json);
	}

	public static Conversations cast(final JSONObject json) throws Exception {
		// check type
		Conversations res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5084) return null;
			else res = new Conversations(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                // init adds to the existing list instead of replacing it, so calling init
		                // twice on one object doubles the entries.
		                if (json.has("items") && !json.isNull("items")) {
            JSONArray items_array = json.optJSONArray("items");
			for (int i = 0; i < items_array.length(); i++) {
			// Each element is parsed with the type check on, whatever noCheck says. One element
			// with a wrong "_t" throws and ends the loop. A non-object element gives a
			// Conversation with all fields null, because init returns on a null object.
			Conversation items = new Conversation(items_array.optJSONObject(i));
				this.items.add(items);
			}
        }
                // A missing "pgs" or "total" reads as 0.
                pgs = json.optInt("pgs");
                total = json.optInt("total");
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// items
		JSONArray items_array = new JSONArray();
		for (Iterator<Conversation> iterator = items.iterator(); iterator.hasNext();) {
			Conversation e = iterator.next(); 
			items_array.put(e.toJSON());
		}	
		// An empty list still writes "items", as an empty array.
		json.put("items", items_array);
		json.put("pgs", pgs);
		json.put("total", total);
		return json;
	}
}

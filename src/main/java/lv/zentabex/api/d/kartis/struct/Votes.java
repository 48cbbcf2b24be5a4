/*
 * Holds one page of VoteItem entries with "pgs" and "total". init builds a VoteItem from each
 * "items" element, and toJSON turns the list back into a JSON array. cast and init check "_t"
 * against 5078.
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
 * D\Kartis__Votes : 5078
 *
 */
 public class Votes extends ApiStruct {
	
	        public List<VoteItem> items;
        public Integer pgs;
        public Integer total;
    
	/**
	 * Skips only the check on this object's "_t". Each VoteItem is built with the one-argument
	 * constructor and checks its own.
	 */
	public boolean noCheck = false;
	
	public Votes() {
		items = new ArrayList<>();
		_T = 5078;
		_CL = "D\\Kartis__Votes";
	}

	public Votes(final JSONObject json, boolean noCheck) throws Exception {
		items = new ArrayList<>();
		_T = 5078;
		_CL = "D\\Kartis__Votes";
		this.noCheck = noCheck;
		init(json);
	}

	public Votes(final JSONObject json) throws Exception {
		items = new ArrayList<>();
		_T = 5078;
		_CL = "D\\Kartis__Votes";
		init(json);
	}

	/**
	 * Only an object that carries a "_t" equal to 5078 yields a Votes; all others give null.
	 */
	public static Votes cast(final JSONObject json) throws Exception {
		// check type
		Votes res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5078) return null;
			else res = new Votes(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                // Appends to items, so parsing into an object that already holds entries
		                // keeps the old ones in front.
		                if (json.has("items") && !json.isNull("items")) {
            JSONArray items_array = json.optJSONArray("items");
			for (int i = 0; i < items_array.length(); i++) {
			VoteItem items = new VoteItem(items_array.optJSONObject(i));
				this.items.add(items);
			}
        }
                // pgs and total read 0 when absent.
                pgs = json.optInt("pgs");
                total = json.optInt("total");
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// items
		JSONArray items_array = new JSONArray();
		for (Iterator<VoteItem> iterator = items.iterator(); iterator.hasNext();) {
			VoteItem e = iterator.next(); 
			items_array.put(e.toJSON());
		}	
		// "items" is always written, as an empty array when the list is empty.
		json.put("items", items_array);
		json.put("pgs", pgs);
		json.put("total", total);
		return json;
	}
}

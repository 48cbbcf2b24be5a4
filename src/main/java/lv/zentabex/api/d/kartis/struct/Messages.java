/*
 * Holds a list of messages plus "vote_in" and "vote_out" counts read from JSON. init turns each
 * "items" element into a Message, and toJSON writes each element's toJSON into a new array. cast
 * and init check "_t" against 5086.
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
 * D\Kartis__Messages : 5086
 *
 */
 public class Messages extends ApiStruct {
	
	        public List<Message> items;
        public Integer vote_in;
        public Integer vote_out;
    
	/**
	 * Affects only this object's own "_t" check; the Message elements are still built with
	 * checking on.
	 */
	public boolean noCheck = false;
	
	public Messages() {
		// Created here because init only appends to it and toJSON iterates it without a null
		// check.
		items = new ArrayList<>();
		_T = 5086;
		_CL = "D\\Kartis__Messages";
	}

	public Messages(final JSONObject json, boolean noCheck) throws Exception {
		items = new ArrayList<>();
		_T = 5086;
		_CL = "D\\Kartis__Messages";
		this.noCheck = noCheck;
		init(json);
	}

	public Messages(final JSONObject json) throws Exception {
		items = new ArrayList<>();
		_T = 5086;
		_CL = "D\\Kartis__Messages";
		init(json);
	}

	public static Messages cast(final JSONObject json) throws Exception {
		// check type
		Messages res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5086) return null;
			else res = new Messages(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                if (json.has("items") && !json.isNull("items")) {
            JSONArray items_array = json.optJSONArray("items");
			for (int i = 0; i < items_array.length(); i++) {
			// A Message with the wrong "_t" throws out of init, leaving the messages parsed before
			// it in items.
			Message items = new Message(items_array.optJSONObject(i));
				this.items.add(items);
			}
        }
                // Both counts read 0 when absent.
                vote_in = json.optInt("vote_in");
                vote_out = json.optInt("vote_out");
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// items
		JSONArray items_array = new JSONArray();
		for (Iterator<Message> iterator = items.iterator(); iterator.hasNext();) {
			Message e = iterator.next(); 
			items_array.put(e.toJSON());
		}	
		// Elements are written in list order, which after parsing is the order they had in the
		// source array.
		json.put("items", items_array);
		json.put("vote_in", vote_in);
		json.put("vote_out", vote_out);
		return json;
	}
}

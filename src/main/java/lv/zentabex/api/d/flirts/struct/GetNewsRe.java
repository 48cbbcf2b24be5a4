/*
 * Reads and writes a type-840 response holding two lists of VoteItem, a paid flag and two totals.
 * Each list element is parsed by VoteItem's own constructor, which runs its own type check. toJSON
 * serializes each element back through VoteItem.toJSON.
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
public class GetNewsRe extends ApiStruct {
	/**
	 * Both lists start empty and init only appends to them, so calling init twice on one object
	 * accumulates entries.
	 */
	public List<VoteItem> inbox = new ArrayList<VoteItem>();
	public List<VoteItem> matches = new ArrayList<VoteItem>();
	public Boolean paid;
	public Integer totalInbox;
	public Integer totalMatches;
	
	public boolean noCheck = false;
	
	public GetNewsRe() {
		super._T = 840;
		super._CL = "D\\Flirts__GetNewsRe";
	}
	
	public GetNewsRe(JSONObject json, boolean noCheck) throws Exception {
		super._T = 840;
		super._CL = "D\\Flirts__GetNewsRe";
		this.noCheck = noCheck;
		this.init(json);
	}
	
	public GetNewsRe(JSONObject json) throws Exception {
		super._T = 840;
		super._CL = "D\\Flirts__GetNewsRe";
		this.init(json);
	}
	
	public static GetNewsRe cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 840) {
				return new GetNewsRe(json);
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
		
		if (json.has("inbox") && !json.isNull("inbox")) {
			JSONArray ja = json.optJSONArray("inbox");
			for (int i = 0; i < ja.length(); i++) {
				// optJSONObject gives null for a non-object element, and a VoteItem built from
				// null keeps all its fields null but is still added. A nested element tagged with
				// a "_t" other than 821 throws and aborts the whole init.
				inbox.add(new VoteItem(ja.optJSONObject(i)));
			}
		}
		
		if (json.has("matches") && !json.isNull("matches")) {
			JSONArray ja = json.optJSONArray("matches");
			for (int i = 0; i < ja.length(); i++) {
				matches.add(new VoteItem(ja.optJSONObject(i)));
			}
		}
		
		paid = json.isNull("paid") ? null : json.optBoolean("paid");
		// Missing or null totals become 0, never null.
		totalInbox = json.optInt("totalInbox");
		totalMatches = json.optInt("totalMatches");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		JSONArray jInbox = new JSONArray();
		for (VoteItem inboxItem : inbox) {
			jInbox.put(inboxItem.toJSON());
		}
		// Empty lists are still written as [], so "inbox" and "matches" always appear in the
		// output.
		json.put("inbox", jInbox);
		
		JSONArray jMatches = new JSONArray();
		for (VoteItem matchesItem : matches) {
			jMatches.put(matchesItem.toJSON());
		}
		json.put("matches", jMatches);
		
		json.put("paid", paid);
		
		json.put("totalInbox", totalInbox);
		
		json.put("totalMatches", totalMatches);
		
		return json;
	}
}

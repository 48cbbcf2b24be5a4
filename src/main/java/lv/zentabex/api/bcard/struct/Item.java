/*
 * Maps a contact record (text fields, coordinates, ids and a spec list) between org.json objects
 * and public fields, tagged with type number 3940. Every JSON constructor parses through init, and
 * cast reaches init only after its own type check. toJSON writes the fields back out. The
 * two-argument constructor sets noCheck before init runs, and that flag decides whether a
 * mismatched _t aborts parsing.
 */
package lv.zentabex.api.bcard.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

	public Item() {
		super();
		_T = 3940;
		_CL = "Bcard__Item";
	}

	public Item(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 3940;
		_CL = "Bcard__Item";
		this.noCheck = noCheck;
		init(json);
	}

	
	public Item(JSONObject json) throws Exception {
		super();
		_T = 3940;
		_CL = "Bcard__Item";
		init(json);
	}

	/**
	 * Returns null instead of throwing when json is null, has no _t, or has a _t other than 3940.
	 * Because optInt gives 0 for a non-numeric _t, that case is rejected too.
	 */
	public static Item cast(JSONObject json) throws Exception {
		if(json != null) {
			if(!json.has("_t"))
			{
				return null;
			}
			if (json.optInt("_t") != 3940){
				return null;
				}
			return new Item(json);
		} else {
			return null;
		}
	}
	
	public void init(JSONObject json) throws Exception {
		if (json != null) {
			// A missing _t passes this check, and only a present, different value throws. With
			// noCheck set, even a different value is accepted.
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
			// isNull is true for an absent key as well as an explicit null, so both cases leave
			// canSendMail null.
			canSendMail = json.isNull("canSendMail") ? null : json.optBoolean("canSendMail");
			if (json.has("descr") && !json.isNull("descr")) { descr = json.optString("descr", null); }
			if (json.has("email") && !json.isNull("email")) { email = json.optString("email", null); }
			// id, uid, lat and lng never stay null after init, because absent keys become 0 or
			// 0.0.
			id = json.optInt("id");
			lat = (float)json.optDouble("lat", 0.0);
			lng = (float)json.optDouble("lng", 0.0);
			if (json.has("phone") && !json.isNull("phone")) { phone = json.optString("phone", null); }
			if (json.has("place") && !json.isNull("place")) { place = json.optString("place", null); }
			
				// Entries are added to the current spec list rather than replacing it.
				if (json.has("spec") && !json.isNull("spec")) { 
					JSONArray array = json.optJSONArray("spec");
					for(int i = 0; i < array.length(); i++) {
						spec.add(array.optString(i, null));
					}
				}
			
			uid = json.optInt("uid");
			if (json.has("url") && !json.isNull("url")) { url = json.optString("url", null); }
			}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// org.json drops a key whose value is null, so unset fields are left out of the output.
		json.put("canSendMail", canSendMail);
		json.put("descr", descr);
		json.put("email", email);
		json.put("id", id);
		json.put("lat", lat);
		json.put("lng", lng);
		json.put("phone", phone);
		json.put("place", place);
			JSONArray specJsonArray = new JSONArray();
			for(String elem : spec) {
				specJsonArray.put(elem);
			}
			json.put("spec", specJsonArray);
		json.put("uid", uid);
		json.put("url", url);
		return json;
	}

	public boolean noCheck = false;
	public Boolean canSendMail = null;
	public String descr = null;
	public String email = null;
	public Integer id = null;
	public Float lat = null;
	public Float lng = null;
	public String phone = null;
	public String place = null;
	
		public List<String> spec = new ArrayList<String>();
	
	public Integer uid = null;
	public String url = null;
}

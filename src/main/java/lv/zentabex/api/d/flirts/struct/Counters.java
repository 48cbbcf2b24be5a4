/*
 * Converts a JSON object tagged with type number 827 into typed counter fields and back again.
 * Each constructor puts the type number and class label into inherited fields before init reads
 * the JSON, so the type check in init compares against 827. toJSON adds the same keys on top of
 * the parent's output.
 */
package lv.zentabex.api.d.flirts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see ApiStruct
 */
public class Counters extends ApiStruct {
	public Boolean badgeNew;
	public Boolean banned;
	public Integer inboxBadge;
	public Boolean showIntro;
	public Boolean unsubscribed;
	
	public boolean noCheck = false;
	
	public Counters() {
		super._T = 827;
		super._CL = "D\\Flirts__Counters";
	}
	
	public Counters(JSONObject json, boolean noCheck) throws Exception {
		super._T = 827;
		super._CL = "D\\Flirts__Counters";
		this.noCheck = noCheck;
		this.init(json);
	}
	
	public Counters(JSONObject json) throws Exception {
		super._T = 827;
		super._CL = "D\\Flirts__Counters";
		this.init(json);
	}
	
	/**
	 * Returns null unless "_t" is present and equals 827, so unlike the constructors it refuses
	 * untagged JSON.
	 */
	public static Counters cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 827) {
				return new Counters(json);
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
		
		badgeNew = json.isNull("badgeNew") ? null : json.optBoolean("badgeNew");
		banned = json.isNull("banned") ? null : json.optBoolean("banned");
		// optInt yields 0 for a missing or null key, so inboxBadge is never null after init,
		// unlike the Boolean fields.
		inboxBadge = json.optInt("inboxBadge");
		showIntro = json.isNull("showIntro") ? null : json.optBoolean("showIntro");
		unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		json.put("badgeNew", badgeNew);
		
		json.put("banned", banned);
		
		json.put("inboxBadge", inboxBadge);
		
		json.put("showIntro", showIntro);
		
		json.put("unsubscribed", unsubscribed);
		
		return json;
	}
}

/*
 * Converts a JSON object tagged with type 1572 into typed fields in init, and back in toJSON under
 * the same keys. Missing integer keys read as 0, while Boolean fields stay null, so only the
 * Booleans keep absence.
 */
package lv.zentabex.api.d.saulainie.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
	public Integer badgeCount;
	public Boolean badgeNew;
	public Boolean banned;
	public Boolean first;
	public Integer ticketCount;
	public Integer ticketProgress;
	public Boolean unsubscribed;
	public boolean noCheck;


	public Counters() {
		_CL = "D\\Saulainie__Counters";
		_T = 1572;
	}

	public Counters(JSONObject json, boolean noCheck) throws Exception {
		_CL = "D\\Saulainie__Counters";
		_T = 1572;
		this.noCheck = noCheck;
		init(json);
	}
	public Counters(JSONObject json) throws Exception {
		_CL = "D\\Saulainie__Counters";
		_T = 1572;
		init(json);
	}
	/**
	 * Returns null for null input, a missing _t, or any tag but 1572, so callers get either null
	 * or an instance built with the tag check on.
	 */
	public static Counters cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 1572) return null;
			return new Counters(json);
		}
		return null;
	}
	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		// The tag is checked only when present, so a record without _t is accepted even with
		// noCheck false.
		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}

			badgeCount = json.optInt("badgeCount");
	
			badgeNew = json.isNull("badgeNew") ? null : json.optBoolean("badgeNew");
	
			banned = json.isNull("banned") ? null : json.optBoolean("banned");
	
			first = json.isNull("first") ? null : json.optBoolean("first");
	
			ticketCount = json.optInt("ticketCount");
	
			ticketProgress = json.optInt("ticketProgress");
	
			unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// put with a null value removes the key, so Boolean fields left null are left out rather
		// than written as JSON null.
		json.put("_t", _T);

		json.put("badgeCount", badgeCount);

		json.put("badgeNew", badgeNew);

		json.put("banned", banned);

		json.put("first", first);

		json.put("ticketCount", ticketCount);

		json.put("ticketProgress", ticketProgress);

		json.put("unsubscribed", unsubscribed);

		return json;
	}
}

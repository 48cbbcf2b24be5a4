/*
 * Maps a counters record between JSON and typed fields, keyed by a "_t" type code. The
 * constructors set the code and class tag, then init checks "_t" and copies each field. cast
 * returns null for untagged or differently tagged JSON, and toJSON writes the tagged object back.
 */
package lv.zentabex.api.d.kirbitis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	/**
	 * init reads this flag, so the two-argument constructor assigns it before calling init.
	 */
	public boolean noCheck = false;
	public Integer badge;
	public Boolean badgeNew;
	public Boolean isPaid;
	public Boolean sentToAll;
	public Boolean unsubscribed;

	public Counters() {
		_T = 2434;
		_CL = "D\\Kirbitis__Counters";
	}

	public Counters(JSONObject json, boolean noCheck) throws Exception {
		_T = 2434;
		_CL = "D\\Kirbitis__Counters";
		this.noCheck = noCheck;
		init(json);
	}

	public Counters(JSONObject json) throws Exception {
		_T = 2434;
		_CL = "D\\Kirbitis__Counters";
		init(json);
	}

	public static Counters cast(JSONObject json) throws Exception {
		Counters counters = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2434) return null;
			counters = new Counters(json);
		}
		return counters;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck) if(json.has("_t")) if(json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// A missing "badge" becomes 0, never null, while the Boolean fields stay null when their
		// key is absent or JSON null.
		badge = json.optInt("badge");
		badgeNew = json.isNull("badgeNew") ? null : json.optBoolean("badgeNew");
		isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
		sentToAll = json.isNull("sentToAll") ? null : json.optBoolean("sentToAll");
		unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// In org.json a null value removes the key, so null fields are left out of the output.
		json.put("badge", badge);
		json.put("badgeNew", badgeNew);
		json.put("isPaid", isPaid);
		json.put("sentToAll", sentToAll);
		json.put("unsubscribed", unsubscribed);
		return json;
	}
}

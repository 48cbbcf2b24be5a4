/*
 * Carries a set of counters and flags decoded from one JSON object. The constructors set the tag
 * and the fixed string, init fills the fields after an optional tag check, and toJSON writes them
 * back under the same keys.
 */
package lv.zentabex.api.d.pasts20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	public Integer badge;

	public Integer badgeNew;

	public Boolean isPaid;

	public String megaAudience;

	public Boolean megaSent;

	public Boolean open;

	public Integer outCount;

	public Boolean sentToAll;

	public Boolean unsubscribed;

	public boolean noCheck = false;

	public Counters() {
		this._T = 5314;
		this._CL = "D\\Pasts20__Counters";
	}

	public Counters(JSONObject json, boolean noCheck) throws Exception {
		this._T = 5314;
		this._CL = "D\\Pasts20__Counters";
		this.noCheck = noCheck;
		init(json);
	}

	public Counters(JSONObject json) throws Exception {
		this._T = 5314;
		this._CL = "D\\Pasts20__Counters";
		init(json);
	}

	public static Counters cast(JSONObject json) throws Exception {
		Counters obj = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5314) {
				obj = new Counters(json);
			} else {
				return null;
			}
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}

		// Numeric fields use optInt, so a missing or non-numeric value becomes 0 rather than null;
		// an object without "outCount", for example, yields outCount 0.
		this.badge = json.optInt("badge");
		this.badgeNew = json.optInt("badgeNew");
		// isNull is true both for an absent key and for JSON null, so each Boolean is null in
		// those cases. Any other value goes through optBoolean, which turns an unparseable value
		// into false.
		this.isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
		// When the key is absent or null, megaAudience keeps its previous value, which is null on
		// a new object.
		if (json.has("megaAudience") && !json.isNull("megaAudience")) {
			this.megaAudience = json.optString("megaAudience", null);
		}
		this.megaSent = json.isNull("megaSent") ? null : json.optBoolean("megaSent");
		this.open = json.isNull("open") ? null : json.optBoolean("open");
		this.outCount = json.optInt("outCount");
		this.sentToAll = json.isNull("sentToAll") ? null : json.optBoolean("sentToAll");
		this.unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		json.put("badge", this.badge);
		json.put("badgeNew", this.badgeNew);
		// Null Booleans and strings make put drop the key, so the output omits flags the input
		// lacked.
		json.put("isPaid", this.isPaid);
		json.put("megaAudience", this.megaAudience);
		json.put("megaSent", this.megaSent);
		json.put("open", this.open);
		json.put("outCount", this.outCount);
		json.put("sentToAll", this.sentToAll);
		json.put("unsubscribed", this.unsubscribed);


		return json;
	}
}

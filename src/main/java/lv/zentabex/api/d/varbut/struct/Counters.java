/*
 * Holds the counter values returned by the counters request and writes them back as JSON. init
 * validates "_t" unless noCheck is set, then reads every field. Integers go through optInt,
 * tri-state flags through an isNull test, and the one optional string is read only when present
 * and non-null. toJSON writes all twelve fields plus "_t".
 */
package lv.zentabex.api.d.varbut.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
	/**
	 * int
	 */
	public Integer badgeChat;
	/**
	 * int
	 */
	public Integer badgeNew;
	/**
	 * null|bool
	 */
	public Boolean closed;
	/**
	 * int
	 */
	public Integer closedTime;
	/**
	 * int
	 */
	public Integer inboxCount;
	/**
	 * null|bool
	 */
	public Boolean isPaid;
	/**
	 * null|string
	 */
	public String megaAudience;
	/**
	 * int
	 */
	public Integer megaCounter;
	/**
	 * int
	 */
	public Integer megaPaid;
	/**
	 * null|bool
	 */
	public Boolean megaSending;
	/**
	 * int
	 */
	public Integer outboxCount;
	/**
	 * null|bool
	 */
	public Boolean unsubscribed;

	public boolean noCheck = false;

	public Counters() {
		this._T = 5784;
		this._CL = "D\\Varbut__Counters";
	}

	public Counters(JSONObject i, boolean noCheck) throws Exception {
		this._T = 5784;
		this._CL = "D\\Varbut__Counters";
		this.noCheck = noCheck;
		this.init(i);
	}
	
	public Counters(JSONObject i) throws Exception {
		this._T = 5784;
		this._CL = "D\\Varbut__Counters";
		this.init(i);
	}

	/**
	 * Returns null instead of throwing when "_t" is absent or is not this class's code. A wrong
	 * "_t" given to a constructor throws instead.
	 */
	public static Counters cast(JSONObject i) throws Exception{
		if(i != null && i.has("_t")){
			int t = i.optInt("_t");
			if(t != 5784) return null;
			return new Counters(i);
		}else{
			return null;
		}
	}

	public void init(JSONObject i) throws Exception{
		if(i == null) return;
		if(!this.noCheck && i.has("_t")){
			int t = i.optInt("_t");
			if(t != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		// Integer counts fall back to 0 when missing, so {} gives badgeChat 0, and a caller cannot
		// tell an absent count from a real zero.
		this.badgeChat = i.optInt("badgeChat");
		this.badgeNew = i.optInt("badgeNew");
		// For {"closed": null} and for {} alike, closed ends up null, while {"closed": true} gives
		// true.
		this.closed = i.isNull("closed") ? null : i.optBoolean("closed");
		this.closedTime = i.optInt("closedTime");
		this.inboxCount = i.optInt("inboxCount");
		this.isPaid = i.isNull("isPaid") ? null : i.optBoolean("isPaid");
		if(i.has("megaAudience") && !i.isNull("megaAudience")){
			this.megaAudience = i.optString("megaAudience", null);
		}
		this.megaCounter = i.optInt("megaCounter");
		this.megaPaid = i.optInt("megaPaid");
		this.megaSending = i.isNull("megaSending") ? null : i.optBoolean("megaSending");
		this.outboxCount = i.optInt("outboxCount");
		this.unsubscribed = i.isNull("unsubscribed") ? null : i.optBoolean("unsubscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", this._T);
		o.put("badgeChat", this.badgeChat);
		o.put("badgeNew", this.badgeNew);
		// Null fields remove their key under org.json's put. After parsing, the integers are never
		// null, so only the tri-state flags and megaAudience can be missing from the output.
		o.put("closed", this.closed);
		o.put("closedTime", this.closedTime);
		o.put("inboxCount", this.inboxCount);
		o.put("isPaid", this.isPaid);
		o.put("megaAudience", this.megaAudience);
		o.put("megaCounter", this.megaCounter);
		o.put("megaPaid", this.megaPaid);
		o.put("megaSending", this.megaSending);
		o.put("outboxCount", this.outboxCount);
		o.put("unsubscribed", this.unsubscribed);
		return o;
	}
}

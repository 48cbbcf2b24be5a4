/*
 * Holds counters and flags and maps each one to the JSON key of the same name in both directions.
 * init requires a matching "_t" of 5276 when that key is present, unless noCheck is set, then
 * reads every field. toJSON writes them back on top of the base object.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	public boolean noCheck = false;
	public Counters() {
		_T = 5276;
		_CL = "D\\Pukainasspeles__Counters";
	}

	public Counters(JSONObject object, boolean noCheck) throws Exception {
		_T = 5276;
		_CL = "D\\Pukainasspeles__Counters";
		this.noCheck = noCheck;
		init(object);
	}

	public Counters(JSONObject object) throws Exception {
		_T = 5276;
		_CL = "D\\Pukainasspeles__Counters";
		init(object);
	}

	public static Counters cast(JSONObject object) throws Exception {
		if (object == null || !object.has("_t")) return null;
		if (object.optInt("_t") != 5276) return null;
		return new Counters(object);
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}
		if (!noCheck) {
			if (object.has("_t") && object.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// Boolean fields check isNull first, so a missing or JSON-null key gives null, where
		// optBoolean alone would give false.
		ad = object.isNull("ad") ? null : object.optBoolean("ad");
		// Integer fields have no such guard: optInt returns 0 for a missing, null or non-numeric
		// key, so badge is 0, never null, after init.
		badge = object.optInt("badge");
		badgeChat = object.optInt("badgeChat");
		badgeNew = object.isNull("badgeNew") ? null : object.optBoolean("badgeNew");
		boostSeconds = object.optInt("boostSeconds");
		closed = object.isNull("closed") ? null : object.optBoolean("closed");
		closedTime = object.optInt("closedTime");
		inboxCount = object.optInt("inboxCount");
		isPaid = object.isNull("isPaid") ? null : object.optBoolean("isPaid");
		// megaAudience is assigned only when present and not null, so an earlier value survives a
		// later init on an object without the key.
		if (object.has("megaAudience") && !object.isNull("megaAudience")) {
			megaAudience = object.optString("megaAudience", null);
		}
		megaCounter = object.optInt("megaCounter");
		megaPaid = object.isNull("megaPaid") ? null : object.optBoolean("megaPaid");
		megaSending = object.isNull("megaSending") ? null : object.optBoolean("megaSending");
		outboxCount = object.optInt("outboxCount");
		unsubscribed = object.isNull("unsubscribed") ? null : object.optBoolean("unsubscribed");

	}

	public Boolean ad;
	public Integer badge;
	public Integer badgeChat;
	public Boolean badgeNew;
	public Integer boostSeconds;
	public Boolean closed;
	public Integer closedTime;
	public Integer inboxCount;
	public Boolean isPaid;
	public String megaAudience;
	public Integer megaCounter;
	public Boolean megaPaid;
	public Boolean megaSending;
	public Integer outboxCount;
	public Boolean unsubscribed;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject item = super.toJSON();
		item.put("_t", _T);
		// put removes a key whose value is null, so a Boolean or String field missing on input
		// stays missing on output, while Integer fields come back as 0.
		item.put("ad", ad);
		item.put("badge", badge);
		item.put("badgeChat", badgeChat);
		item.put("badgeNew", badgeNew);
		item.put("boostSeconds", boostSeconds);
		item.put("closed", closed);
		item.put("closedTime", closedTime);
		item.put("inboxCount", inboxCount);
		item.put("isPaid", isPaid);
		item.put("megaAudience", megaAudience);
		item.put("megaCounter", megaCounter);
		item.put("megaPaid", megaPaid);
		item.put("megaSending", megaSending);
		item.put("outboxCount", outboxCount);
		item.put("unsubscribed", unsubscribed);
		return item;
	}
}

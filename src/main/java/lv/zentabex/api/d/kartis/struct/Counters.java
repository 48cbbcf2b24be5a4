/*
 * Reads a flat set of counters and flags from JSON and writes them back, with no nested objects.
 * Integer fields come through optInt, Boolean fields through an isNull check plus optBoolean, and
 * megaAudience only when it is present and non-null. cast and init compare "_t" with 5062.
 */
package lv.zentabex.api.d.kartis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Kartis__Counters : 5062
 *
 */
 public class Counters extends ApiStruct {
	
	        public Integer badgeChat;
        public Boolean badgeNew;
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
        public Integer votes;
    
	/**
	 * Lets init skip the "_t" comparison. The two-argument constructor sets it before calling
	 * init.
	 */
	public boolean noCheck = false;
	
	public Counters() {
		_T = 5062;
		_CL = "D\\Kartis__Counters";
	}

	public Counters(final JSONObject json, boolean noCheck) throws Exception {
		_T = 5062;
		_CL = "D\\Kartis__Counters";
		this.noCheck = noCheck;
		init(json);
	}

	public Counters(final JSONObject json) throws Exception {
		_T = 5062;
		_CL = "D\\Kartis__Counters";
		init(json);
	}

	/**
	 * Returns null unless "_t" exists and equals 5062. An object without "_t" is not parsed here,
	 * even though init would accept it.
	 */
	public static Counters cast(final JSONObject json) throws Exception {
		// check type
		Counters res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5062) return null;
			else res = new Counters(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                // Integer fields are never null after init: a missing key, JSON null or a
		                // non-number all give 0. A count of 0 and an absent count therefore look
		                // the same.
		                badgeChat = json.optInt("badgeChat");
                // Boolean fields keep three states. They are null when the key is missing or null;
                // otherwise they take optBoolean, which gives false for a value that is neither a
                // boolean nor a "true"/"false" string.
                badgeNew = json.isNull("badgeNew") ? null : Boolean.valueOf(json.optBoolean("badgeNew"));
                closed = json.isNull("closed") ? null : Boolean.valueOf(json.optBoolean("closed"));
                closedTime = json.optInt("closedTime");
                inboxCount = json.optInt("inboxCount");
                isPaid = json.isNull("isPaid") ? null : Boolean.valueOf(json.optBoolean("isPaid"));
                // megaAudience keeps its earlier value when the key is absent. This matters only
                // if init is called again on an object that is already filled.
                if (json.has("megaAudience") && !json.isNull("megaAudience")) {
            megaAudience = json.optString("megaAudience", null);
        }
                megaCounter = json.optInt("megaCounter");
                megaPaid = json.isNull("megaPaid") ? null : Boolean.valueOf(json.optBoolean("megaPaid"));
                megaSending = json.isNull("megaSending") ? null : Boolean.valueOf(json.optBoolean("megaSending"));
                outboxCount = json.optInt("outboxCount");
                unsubscribed = json.isNull("unsubscribed") ? null : Boolean.valueOf(json.optBoolean("unsubscribed"));
                votes = json.optInt("votes");
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null fields are dropped from the output, because org.json's put removes the key when the
		// value is null.
		json.put("badgeChat", badgeChat);
		json.put("badgeNew", badgeNew);
		json.put("closed", closed);
		json.put("closedTime", closedTime);
		json.put("inboxCount", inboxCount);
		json.put("isPaid", isPaid);
		json.put("megaAudience", megaAudience);
		json.put("megaCounter", megaCounter);
		json.put("megaPaid", megaPaid);
		json.put("megaSending", megaSending);
		json.put("outboxCount", outboxCount);
		json.put("unsubscribed", unsubscribed);
		json.put("votes", votes);
		return json;
	}
}

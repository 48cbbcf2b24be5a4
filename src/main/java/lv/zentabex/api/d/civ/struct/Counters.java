/*
 * Carries a flat set of counters and flags read from one JSON object and written back with type
 * number 5576. Each key maps straight to one field, with no nested objects.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	public boolean noCheck = false;
	
	{ _T = 5576; _CL = "D\\Civ__Counters";  }
	
	public Counters() { super(); }
	public Counters(JSONObject jo, boolean noCheck) throws Exception { this.noCheck = noCheck; init(jo); }
	public Counters(JSONObject jo) throws Exception { init(jo); }
	public static Counters cast(JSONObject jo) throws Exception { if(jo != null && jo.has("_t")) { if(jo.optInt("_t") == 5576) { return new Counters(jo); } else return null; } return null; }

	public void init(JSONObject jo) throws Exception {
		// A "_t" other than 5576 throws unless noCheck is set, and a null jo returns at once and
		// leaves every field null.
		if(jo == null) return; if(!noCheck) { if(jo.has("_t") && jo.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
		// isNull is true for an absent key as well as for JSON null, so each Boolean field is null
		// in both cases and otherwise holds the parsed value.
		this.autoPaymentOn = (jo.isNull("autoPaymentOn") ? null : jo.optBoolean("autoPaymentOn"));
		// Integer fields fall back to 0 through optInt, so they are never null after init; for
		// example {"badgeChat":3} gives badgeChat 3 and badgeNew 0.
		this.badgeChat = jo.optInt("badgeChat");
		this.badgeNew = jo.optInt("badgeNew");
		this.closed = (jo.isNull("closed") ? null : jo.optBoolean("closed"));
		this.closedTime = jo.optInt("closedTime");
		this.inboxCount = jo.optInt("inboxCount");
		this.isPaid = (jo.isNull("isPaid") ? null : jo.optBoolean("isPaid"));
		if(jo.has("megaAudience") && !jo.isNull("megaAudience")) this.megaAudience = jo.optString("megaAudience", null);
		this.megaCounter = jo.optInt("megaCounter");
		this.megaPaid = (jo.isNull("megaPaid") ? null : jo.optBoolean("megaPaid"));
		this.megaSending = (jo.isNull("megaSending") ? null : jo.optBoolean("megaSending"));
		this.outboxCount = jo.optInt("outboxCount");
		this.unsubscribed = (jo.isNull("unsubscribed") ? null : jo.optBoolean("unsubscribed"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
		        // A null field is dropped because JSONObject.put removes a key for a null value,
		        // so reading {"badgeChat":3} and writing it back emits "badgeNew":0 but no
		        // "closed" key.
		        jo.put("autoPaymentOn", autoPaymentOn);
		        jo.put("badgeChat", badgeChat);
		        jo.put("badgeNew", badgeNew);
		        jo.put("closed", closed);
		        jo.put("closedTime", closedTime);
		        jo.put("inboxCount", inboxCount);
		        jo.put("isPaid", isPaid);
		        jo.put("megaAudience", megaAudience);
		        jo.put("megaCounter", megaCounter);
		        jo.put("megaPaid", megaPaid);
		        jo.put("megaSending", megaSending);
		        jo.put("outboxCount", outboxCount);
		        jo.put("unsubscribed", unsubscribed);
		
		return jo;
	}

		public Boolean autoPaymentOn;
        
		public Integer badgeChat;
        
		public Integer badgeNew;
        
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
		
		}

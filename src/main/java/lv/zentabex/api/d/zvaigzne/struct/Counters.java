/*
 * Maps a flat set of counters and flags, tagged 5509, between JSON and public fields, with no
 * nested structs. The constructors set the tag and call init, which checks "_t" unless noCheck is
 * set and then reads each key. toJSON writes the same keys back. Missing integers become 0 and are
 * written as 0, while missing booleans and the megaAudience string stay null and are dropped from
 * the output.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counters
 */

	public class Counters  extends ApiStruct {
	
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
				
					public boolean noCheck = false;

		public Counters(){
			_T = 5509;
			_CL = "D\\Zvaigzne__Counters";
		}

		public Counters(JSONObject source, boolean noCheck) throws Exception {
			_T = 5509;
			_CL = "D\\Zvaigzne__Counters";
			this.noCheck = noCheck;
			init(source);
		}

		public Counters(JSONObject source) throws Exception {
			_T = 5509;
			_CL = "D\\Zvaigzne__Counters";
			init(source);
		}

		/**
		 * Gives null for a null source, a source with no "_t" key, or a tag other than 5509.
		 */
		public static Counters cast(JSONObject source) throws Exception {
			Counters out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5509){
						out = new Counters(source);
					}else{
						return null;
					}
				}
			}
			return out;
		}

		public void init(JSONObject source) throws Exception {
			if (source == null) {
				return;
			}
			if (noCheck == false) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if (_t != _T) {
						throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
					}
				}
			}
			// Each Integer field goes through optInt, so {"badgeChat":"7"} reads as 7, while a
			// missing key or JSON null reads as 0.
			badgeChat = source.optInt("badgeChat");
			badgeNew = source.optInt("badgeNew");
			// A missing key or JSON null gives null. A value that is neither a boolean nor the
			// string "true" or "false" gives false.
			closed = source.isNull("closed") ?  null : source.optBoolean("closed");
			closedTime = source.optInt("closedTime");
			inboxCount = source.optInt("inboxCount");
			isPaid = source.isNull("isPaid") ?  null : source.optBoolean("isPaid");
			// Read only when present and non-null, so a second init call lacking this key keeps
			// the earlier string, whereas the integers are reset to 0.
			if(source.has("megaAudience")){
				if (!source.isNull("megaAudience")) {
										megaAudience = source.optString("megaAudience", null);
									}
			}
			megaCounter = source.optInt("megaCounter");
			megaPaid = source.isNull("megaPaid") ?  null : source.optBoolean("megaPaid");
			megaSending = source.isNull("megaSending") ?  null : source.optBoolean("megaSending");
			outboxCount = source.optInt("outboxCount");
			unsubscribed = source.isNull("unsubscribed") ?  null : source.optBoolean("unsubscribed");
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										// After init the integers are never null, so they always
										// appear in the output. Null booleans and strings are
										// removed by put.
										out.put("badgeChat", badgeChat);
									out.put("badgeNew", badgeNew);
									out.put("closed", closed);
									out.put("closedTime", closedTime);
									out.put("inboxCount", inboxCount);
									out.put("isPaid", isPaid);
									out.put("megaAudience", megaAudience);
									out.put("megaCounter", megaCounter);
									out.put("megaPaid", megaPaid);
									out.put("megaSending", megaSending);
									out.put("outboxCount", outboxCount);
									out.put("unsubscribed", unsubscribed);
									return out;
		}
	}

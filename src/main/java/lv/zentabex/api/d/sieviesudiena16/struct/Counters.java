/*
 * Holds the message-box counters and flags read from JSON tagged 1495, and toJSON writes them back
 * with the tag. The flags are Boolean and stay null when their key is missing or null. The two
 * counts are always set.
 */
package lv.zentabex.api.d.sieviesudiena16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct{
	
	public boolean noCheck = false;
	
	public Counters() {
		_T = 1495;
		_CL = "D\\Sieviesudiena16__Counters";
	}
	
	public Counters(JSONObject jo, boolean noCheck) throws Exception {
		_T = 1495;
		_CL = "D\\Sieviesudiena16__Counters";
		this.noCheck = noCheck;
		init(jo);
	}
	
	public Counters(JSONObject jo) throws Exception {
		_T = 1495;
		_CL = "D\\Sieviesudiena16__Counters";
		init(jo);
	}
	
	public static Counters cast(JSONObject jo) throws Exception{
		
		if(jo == null || !jo.has("_t")){
			return null;
		}
		
		if(jo.optInt("_t")==1495){
			return new Counters(jo);
		}else{
			return null;
		}
	}
	
	public Boolean allSent;
	
	public Boolean badgeNew;
	
	public Integer inboxCount;
	
	public Integer outboxCount;
	
	public Boolean unsubscribed;
	
	public void init(JSONObject jo) throws Exception {
		
		if(jo == null){
			return;
		}
		
		if(!noCheck && jo.has("_t") && jo.optInt("_t")!=_T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		// isNull covers both an absent key and JSON null, giving null. A present non-boolean value
		// becomes false through optBoolean.
		allSent = jo.isNull("allSent") ? null : jo.optBoolean("allSent");
		badgeNew = jo.isNull("badgeNew") ? null : jo.optBoolean("badgeNew");
		// optInt falls back to 0, so {"inboxCount":null} and {} both give inboxCount 0.
		inboxCount = jo.optInt("inboxCount");
		outboxCount = jo.optInt("outboxCount");
		unsubscribed = jo.isNull("unsubscribed") ? null : jo.optBoolean("unsubscribed");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// org.json's put removes the key when the value is null, so a null flag is left out of the
		// output rather than written as null.
		jo.put("allSent", allSent);
		jo.put("badgeNew", badgeNew);
		jo.put("inboxCount", inboxCount);
		jo.put("outboxCount", outboxCount);
		jo.put("unsubscribed", unsubscribed);
		return jo;
	}
	
}

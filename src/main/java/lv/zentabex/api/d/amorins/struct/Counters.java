/*
 * Holds a set of counts and flags read from a JSONObject, and toJSON writes them back under the
 * same keys plus "_t". The Integer fields are read with optInt and so default to 0, while the
 * Boolean fields stay null when their key is absent or JSON null. cast returns null unless "_t" is
 * present and matches.
 */
package lv.zentabex.api.d.amorins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
	
	public Integer badgeNew;
	
	public Boolean closed;
	
	public Integer closedTime;
	
	public Integer inboxCount;
	
	public Boolean isPaid;
	
	public Boolean isPopular;
	
	public Integer outboxCount;
	
	public Boolean unsubscribed;
	
	public boolean noCheck = false;
	
	public Counters() {
		super();
		_T = 3701;
		_CL = "D\\Amorins__Counters";
	}
	
	public Counters(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3701;
		_CL = "D\\Amorins__Counters";
		// Set before init, which reads it to decide whether to skip the "_t" check.
		this.noCheck = noCheck;
		init(data);
	}
	
	public Counters(JSONObject data) throws Exception {
		super();
		_T = 3701;
		_CL = "D\\Amorins__Counters";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("badgeNew", badgeNew);
		data.put("closed", closed);
		data.put("closedTime", closedTime);
		data.put("inboxCount", inboxCount);
		data.put("isPaid", isPaid);
		data.put("isPopular", isPopular);
		data.put("outboxCount", outboxCount);
		data.put("unsubscribed", unsubscribed);
		return data;
	}
	
	public static Counters cast(JSONObject data) throws Exception {
		Counters object = null;
		if( data != null && data.has("_t") ) {
			// A different or non-numeric "_t" returns null, and so does data with no "_t" key.
			if( data.optInt("_t") != 3701 ) return null;
			object = new Counters(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// For {"badgeNew":null}, or with no key at all, optInt yields 0, so badgeNew, closedTime,
		// inboxCount and outboxCount are never null after a non-null object is read.
		badgeNew = data.optInt("badgeNew");
		// Here {} gives null, {"closed":true} gives true, and a non-boolean value such as 7 gives
		// false.
		closed = (!data.isNull("closed") ? data.optBoolean("closed") : null);
		closedTime = data.optInt("closedTime");
		inboxCount = data.optInt("inboxCount");
		isPaid = (!data.isNull("isPaid") ? data.optBoolean("isPaid") : null);
		isPopular = (!data.isNull("isPopular") ? data.optBoolean("isPopular") : null);
		outboxCount = data.optInt("outboxCount");
		unsubscribed = (!data.isNull("unsubscribed") ? data.optBoolean("unsubscribed") : null);
	}

}

/*
 * Maps a JSON object tagged "_t" 5234 onto integer and boolean counter fields and back. The
 * JSONObject constructors run init, which checks the tag and fills the fields. cast returns null
 * instead of throwing when the tag is missing or different. toJSON writes the tag and every field
 * onto the base class's JSON.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct{
	public Integer badge ;
	public Boolean closed ;
	public Integer closedTime ;
	public Integer inboxCount ;
	public Boolean isPaid ;
	public Integer outboxCount ;
	public Integer score ;
	public Boolean unsubscribed ;
	public boolean noCheck = false;

	public Counters(){
		_T = 5234;
		_CL = "D\\Nedarbi__Counters";
	}

	public Counters(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5234;
		_CL = "D\\Nedarbi__Counters";
		this.noCheck = noCheck;
		init( jo );
	}
	public Counters(JSONObject jo) throws Exception {
		_T = 5234;
		_CL = "D\\Nedarbi__Counters";
		init( jo );
	}
	public static Counters cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5234) return null;
		return new Counters(jo);
	}

	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		// A missing "_t" passes; only a present, different tag throws, and only while noCheck is
		// false.
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// optInt gives 0 for a missing or null key, so Integer fields are never null after init.
		this.badge = jo.optInt( "badge"  );
		// isNull is also true for a missing key, so absent Boolean fields stay null rather than
		// false.
		this.closed = jo.isNull("closed") ? null : jo.optBoolean( "closed"  );
		this.closedTime = jo.optInt( "closedTime"  );
		this.inboxCount = jo.optInt( "inboxCount"  );
		this.isPaid = jo.isNull("isPaid") ? null : jo.optBoolean( "isPaid"  );
		this.outboxCount = jo.optInt( "outboxCount"  );
		this.score = jo.optInt( "score"  );
		this.unsubscribed = jo.isNull("unsubscribed") ? null : jo.optBoolean( "unsubscribed"  );

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		jo.put("badge" , this.badge  	);
		jo.put("closed" , this.closed  	);
		jo.put("closedTime" , this.closedTime  	);
		jo.put("inboxCount" , this.inboxCount  	);
		jo.put("isPaid" , this.isPaid  	);
		jo.put("outboxCount" , this.outboxCount  	);
		jo.put("score" , this.score  	);
		jo.put("unsubscribed" , this.unsubscribed  	);
		return jo;
	}

}

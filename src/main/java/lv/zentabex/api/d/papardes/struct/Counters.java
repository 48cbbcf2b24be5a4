/*
 * Holds counter and status values that init parses from JSON and toJSON writes back, using the
 * same "_t" check and null handling as the other structures here.
 */
package lv.zentabex.api.d.papardes.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct
{
	public Integer badge;
	public Boolean badgeNew;
	public Boolean closed;
	public Integer closedTime;
	public Boolean isPaid;
	public Boolean unsubscribed;
	
	public boolean noCheck = false;
	public Counters()
	{
		_T=3108;
		_CL="D\\Papardes__Counters";
	}
	
	public Counters(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3108;
		_CL="D\\Papardes__Counters";
		this.noCheck=noCheck;
		init(o);
	}
	public Counters(JSONObject o) throws Exception
	{
		super();
		_T=3108;
		_CL="D\\Papardes__Counters";
		init(o);
	}
	
	public static Counters cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3108)
			return new Counters(o);
		else
			return null;
		return null;
	}

	public void init(JSONObject o) throws Exception
	{

		if(o==null)
			return;
		// Only a present "_t" that differs from _T throws, and only when noCheck is false. An
		// object with no "_t" at all is accepted.
		if(noCheck==false && o.has("_t") && o.optInt("_t")!=_T)
			throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
		// optInt returns 0 for an absent, null or non-numeric value, so badge and closedTime read
		// as 0 rather than null.
		this.badge=o.optInt("badge");
		// The Boolean fields use isNull, so an absent or null key gives null. optBoolean turns any
		// other value into false, except a boolean or the string "true" or "false".
		if(!o.isNull("badgeNew"))
			this.badgeNew=o.optBoolean("badgeNew");
		else
			this.badgeNew=null;
		if(!o.isNull("closed"))
			this.closed=o.optBoolean("closed");
		else
			this.closed=null;
		this.closedTime=o.optInt("closedTime");
		if(!o.isNull("isPaid"))
			this.isPaid=o.optBoolean("isPaid");
		else
			this.isPaid=null;
		if(!o.isNull("unsubscribed"))
			this.unsubscribed=o.optBoolean("unsubscribed");
		else
			this.unsubscribed=null;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o=super.toJSON();
		o.put("_t",this._T);
		o.put("badge",badge);
		o.put("badgeNew",badgeNew);
		o.put("closed",closed);
		o.put("closedTime",closedTime);
		o.put("isPaid",isPaid);
		o.put("unsubscribed",unsubscribed);
		return o;

	}
}

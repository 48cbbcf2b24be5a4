package lv.zentabex.api.d.burbulisi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Status of current user in Burbulisi
 */
public class Counters extends ApiStruct {
	/** New badges**/
	public Integer badgeNew;
	/** App is closed**/
	public Boolean closed;
	/** Time of closing**/
	public Integer closedTime;
	/** Is paid user**/
	public Boolean isPaid;
	/** Number of messages in outbox**/
	public Integer outboxCount;
	/** Current Total score**/
	public Integer score;
	/** Need to show tutorial**/
	public Boolean showTutorial;
	/** Current user is unsubscribed**/
	public Boolean unsubscribed;
	/** Number of votes**/
	public Integer votes;

	
	/**
	 * When true, init skips the "_t" check, so an object tagged with another type is still read
	 * field by field.
	 */
	public boolean noCheck=false;

	/**
	 * Fields stay null here; only the JSON constructors fill them through init.
	 */
	public Counters()
	{
		_T=5170;
		_CL="D\\Burbulisi__Counters";
	}
	public	Counters(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5170;
		_CL="D\\Burbulisi__Counters";
		// Set before init, which reads noCheck; _T is set first for the same reason, as init
		// compares "_t" with it.
		this.noCheck=noCheck;
		init(json);
	}
	public	Counters(JSONObject json)throws Exception
	{
		_T=5170;
		_CL="D\\Burbulisi__Counters";
		init(json);
	}
	
	/**
	 * Cast Counters in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance Counters or null
	 * @throws Exception
	 */	
	public static Counters cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		// A different tag gives null here, not the exception init would throw.
		if(!(5170==json.optInt("_t")))return null;
		return new Counters(json);
	}

	/**
	 * Fill current instance by values from JSONObject<br>
	 * @param json	JSONObject with values, can be null
	 * @throws Exception 
	 */	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		// An object without "_t" is read unchecked; only a present, different tag throws.
		if(!noCheck&&json.has("_t")){
			if(json.optInt("_t")!=_T)throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// Integer fields read 0 when the key is absent or not numeric, so they are never null
		// after init. Boolean fields stay null when the key is absent or JSON null.
		badgeNew=json.optInt("badgeNew");
		closed=json.isNull("closed")?null:json.optBoolean("closed");
		closedTime=json.optInt("closedTime");
		isPaid=json.isNull("isPaid")?null:json.optBoolean("isPaid");
		outboxCount=json.optInt("outboxCount");
		score=json.optInt("score");
		showTutorial=json.isNull("showTutorial")?null:json.optBoolean("showTutorial");
		unsubscribed=json.isNull("unsubscribed")?null:json.optBoolean("unsubscribed");
		votes=json.optInt("votes");
	}

	/**
	 * Return object as JSONObject
	 * @return JSONObject with data of Object
	 * @throws JSONException
	 */ 
	@Override
	public JSONObject toJSON()throws JSONException
	{
		JSONObject json=super.toJSON();
		json.put("_t",_T);
		json.put("badgeNew",badgeNew);
		// Putting a null value removes the key in org.json, so null Booleans are left out of the
		// output.
		json.put("closed",closed);
		json.put("closedTime",closedTime);
		json.put("isPaid",isPaid);
		json.put("outboxCount",outboxCount);
		json.put("score",score);
		json.put("showTutorial",showTutorial);
		json.put("unsubscribed",unsubscribed);
		json.put("votes",votes);
		return json;
	}

}

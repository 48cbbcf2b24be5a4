/*
 * Maps one message between JSON and fields. Conversation uses it for its last message and
 * GetMessagesRe for its list.
 */
package lv.zentabex.api.d.papardes.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct
{
	public Integer convId;
	public String date;
	public Integer id;
	public Integer sender;
	public String text;
	public Integer type;
	
	public boolean noCheck = false;
	public Message()
	{
		_T=3112;
		_CL="D\\Papardes__Message";
	}
	
	public Message(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3112;
		_CL="D\\Papardes__Message";
		this.noCheck=noCheck;
		init(o);
	}
	public Message(JSONObject o) throws Exception
	{
		super();
		_T=3112;
		_CL="D\\Papardes__Message";
		init(o);
	}
	
	public static Message cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3112)
			return new Message(o);
		else
			return null;
		return null;
	}

	public void init(JSONObject o) throws Exception
	{

		if(o==null)
			return;
		if(noCheck==false && o.has("_t") && o.optInt("_t")!=_T)
			throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
		// Integer keys use optInt, which returns 0 for absent or null values. For example,
		// {"text":"hi"} yields convId, id, sender and type all 0.
		this.convId=o.optInt("convId");
		// The string keys sit behind has/isNull guards, so an absent or null date or text leaves
		// the field's previous value, which is null on a new instance.
		if(o.has("date")){
			if(!o.isNull("date"))
				this.date=o.optString("date",null);
		}
		this.id=o.optInt("id");
		this.sender=o.optInt("sender");
		if(o.has("text")){
			if(!o.isNull("text"))
				this.text=o.optString("text",null);
		}
		this.type=o.optInt("type");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o=super.toJSON();
		o.put("_t",this._T);
		o.put("convId",convId);
		o.put("date",date);
		o.put("id",id);
		o.put("sender",sender);
		o.put("text",text);
		o.put("type",type);
		return o;

	}
}

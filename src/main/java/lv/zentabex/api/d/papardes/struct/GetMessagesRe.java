/*
 * Wraps the Message objects read from a "messages" array and writes them back in the same order.
 */
package lv.zentabex.api.d.papardes.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct
{
	public List<Message> messages = new ArrayList();
	
	public boolean noCheck = false;
	public GetMessagesRe()
	{
		_T=3116;
		_CL="D\\Papardes__GetMessagesRe";
	}
	
	public GetMessagesRe(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3116;
		_CL="D\\Papardes__GetMessagesRe";
		this.noCheck=noCheck;
		init(o);
	}
	public GetMessagesRe(JSONObject o) throws Exception
	{
		super();
		_T=3116;
		_CL="D\\Papardes__GetMessagesRe";
		init(o);
	}
	
	public static GetMessagesRe cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3116)
			return new GetMessagesRe(o);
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
		// A missing or null messages key leaves the list as it was. On a fresh instance, that is
		// the empty list from the field initializer.
		if(o.has("messages")){
			if(!o.isNull("messages")){
				JSONArray jsa=o.optJSONArray("messages");
				for(int i=0;i<jsa.length();i++)
					this.messages.add(new Message(jsa.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o=super.toJSON();
		o.put("_t",this._T);
		JSONArray jsa=new JSONArray();
		for(Iterator it=messages.iterator();it.hasNext();)
			jsa.put(((Message)it.next()).toJSON());
		o.put("messages",jsa);
		return o;

	}
}

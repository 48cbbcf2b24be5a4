/*
 * Parses an inbox listing into a list of Conversation objects plus a favorite flag and a total,
 * and writes it back as JSON. Each conversation is serialized by its own toJSON.
 */
package lv.zentabex.api.d.papardes.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct
{
	public List<Conversation> conversations = new ArrayList();
	public Boolean showFavorite;
	public Integer total;
	
	public boolean noCheck = false;
	public GetInboxRe()
	{
		_T=3114;
		_CL="D\\Papardes__GetInboxRe";
	}
	
	public GetInboxRe(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3114;
		_CL="D\\Papardes__GetInboxRe";
		this.noCheck=noCheck;
		init(o);
	}
	public GetInboxRe(JSONObject o) throws Exception
	{
		super();
		_T=3114;
		_CL="D\\Papardes__GetInboxRe";
		init(o);
	}
	
	public static GetInboxRe cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3114)
			return new GetInboxRe(o);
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
		if(o.has("conversations")){
			if(!o.isNull("conversations")){
				JSONArray jsa=o.optJSONArray("conversations");
				// optJSONObject returns null for an element that is not an object, and
				// Conversation.init returns early on null. Such an element therefore adds a
				// Conversation whose data fields are all null.
				for(int i=0;i<jsa.length();i++)
					this.conversations.add(new Conversation(jsa.optJSONObject(i)));
			}
		}
		if(!o.isNull("showFavorite"))
			this.showFavorite=o.optBoolean("showFavorite");
		else
			this.showFavorite=null;
		// total falls back to 0 when absent or null, while showFavorite falls back to null.
		this.total=o.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o=super.toJSON();
		o.put("_t",this._T);
		JSONArray jsa=new JSONArray();
		for(Iterator it=conversations.iterator();it.hasNext();)
			jsa.put(((Conversation)it.next()).toJSON());
		o.put("conversations",jsa);
		o.put("showFavorite",showFavorite);
		o.put("total",total);
		return o;

	}
}

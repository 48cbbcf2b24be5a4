package lv.zentabex.api.d.burbulisi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page of VoteItem entries with the paid flag; tagged with type 5180.
 */
public class VoteList extends ApiStruct {
	public Integer pgs;
	/** Paid flag**/
	public Boolean paid;

	
	public boolean noCheck=false;
	/** List of VoteItem**/
	public List<VoteItem> items=new ArrayList<VoteItem>();

	public VoteList()
	{
		_T=5180;
		_CL="D\\Burbulisi__VoteList";
	}
	public	VoteList(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5180;
		_CL="D\\Burbulisi__VoteList";
		this.noCheck=noCheck;
		init(json);
	}
	public	VoteList(JSONObject json)throws Exception
	{
		_T=5180;
		_CL="D\\Burbulisi__VoteList";
		init(json);
	}
	
	/**
	 * Cast VoteList in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance VoteList or null
	 * @throws Exception
	 */	
	public static VoteList cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		if(!(5180==json.optInt("_t")))return null;
		return new VoteList(json);
	}

	/**
	 * Fill current instance by values from JSONObject<br>
	 * @param json	JSONObject with values, can be null
	 * @throws Exception 
	 */	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		if(!noCheck&&json.has("_t")){
			if(json.optInt("_t")!=_T)throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// items is appended to and never cleared. A missing or JSON null items key leaves it
		// unchanged.
		if(json.has("items")&&!json.isNull("items")){
			JSONArray jarr=json.optJSONArray("items");
			for(int i=0;i<jarr.length();i++){
				// A non-object element gives a VoteItem with nothing set, since init returns at
				// once on null.
				items.add(new VoteItem(jarr.optJSONObject(i)));
			}
		}
		// paid is null when absent, while pgs reads 0.
		paid=json.isNull("paid")?null:json.optBoolean("paid");
		pgs=json.optInt("pgs");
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
		{
			// items is always written, as an empty array when the list is empty.
			JSONArray jarr=new JSONArray();
			for(VoteItem t:items){jarr.put(t.toJSON());}
			json.put("items",jarr);
		}
		json.put("paid",paid);
		json.put("pgs",pgs);
		return json;
	}

}

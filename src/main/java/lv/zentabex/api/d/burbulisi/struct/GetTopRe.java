package lv.zentabex.api.d.burbulisi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {
	public Integer pgs;
	/** Position of current User**/
	public Integer myPlace;
	/** Score of current User**/
	public Integer myScore;

	public boolean noCheck=false;
	/** List of TopItem**/
	public List<TopItem> items=new ArrayList<TopItem>();
	
	public GetTopRe()
	{
		_T=5185;
		_CL="D\\Burbulisi__GetTopRe";
	}
	public	GetTopRe(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5185;
		_CL="D\\Burbulisi__GetTopRe";
		this.noCheck=noCheck;
		init(json);
	}
	public	GetTopRe(JSONObject json)throws Exception
	{
		_T=5185;
		_CL="D\\Burbulisi__GetTopRe";
		init(json);
	}
	
	/**
	 * Cast GetTopRe in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance GetTopRe or null
	 * @throws Exception
	 */	
	public static GetTopRe cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		if(!(5185==json.optInt("_t")))return null;
		return new GetTopRe(json);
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
		// items is appended to and never cleared, so calling init twice on one instance repeats
		// the entries. A missing or JSON null key leaves the list unchanged.
		if(json.has("items")&&!json.isNull("items")){
			JSONArray jarr=json.optJSONArray("items");
			for(int i=0;i<jarr.length();i++){
				// An element that is not an object reaches TopItem as null, which init ignores,
				// giving an item with all fields unset.
				items.add(new TopItem(jarr.optJSONObject(i)));
			}
		}
		// 0 is also what a missing key gives, so it cannot be told apart from an absent value.
		myPlace=json.optInt("myPlace");
		myScore=json.optInt("myScore");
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
			for(TopItem t:items){jarr.put(t.toJSON());}
			json.put("items",jarr);
		}
		json.put("myPlace",myPlace);
		json.put("myScore",myScore);
		json.put("pgs",pgs);
		return json;
	}

}

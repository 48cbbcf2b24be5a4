/*
 * Holds a list of GetPicsItem entries plus an integer pgs. init builds each item from the "items"
 * array, and toJSON rebuilds that array from the list.
 */
package lv.zentabex.api.special.vasarasatminas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPicsRe extends ApiStruct
{

    /**
     * Starts empty and is never null. init appends to it without clearing, so calling init twice
     * on one object doubles the entries.
     */
    public List<GetPicsItem> items = new ArrayList<GetPicsItem>();
    public Integer pgs;
	
	public boolean noCheck = false;

	public GetPicsRe()
	{
		super();
		_T = 3923;
		_CL = "Special\\Vasarasatminas__GetPicsRe";
	}

	public GetPicsRe(JSONObject json, boolean noCheck) throws Exception
	{
		super();
		_T = 3923;
		_CL = "Special\\Vasarasatminas__GetPicsRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetPicsRe(JSONObject json) throws Exception
	{
		super();
		_T = 3923;
		_CL = "Special\\Vasarasatminas__GetPicsRe";
		init(json);
	}

	public static GetPicsRe cast(JSONObject json) throws Exception
	{
		GetPicsRe result = null;
		if(json==null) return null;
		if(json.has("_t"))
		{
			if(json.optInt("_t")==3923) result = new GetPicsRe(json);
			else return null;
		}
		return result;
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		if(!noCheck&&json.has("_t"))
		{
			if(json.optInt("_t")!=_T)
			{
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

/* items */
		if(json.has("items") && !json.isNull("items")){
			JSONArray j_items = json.optJSONArray("items");
			for( int i = 0; i < j_items.length(); i++ ){
				// Each item uses the checking constructor, so an element whose "_t" differs throws
				// and aborts the whole parse. A non-object element comes back from optJSONObject
				// as null and yields an item with its fields unset.
				this.items.add(new GetPicsItem(j_items.optJSONObject(i)));
			}
		}

/* pgs */
				this.pgs = json.optInt("pgs");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject result = super.toJSON();
		result.put("_t", _T);				
		JSONArray j_items = new JSONArray();
		for (GetPicsItem item : this.items){
			j_items.put(item.toJSON());
		}
		// The array is always written, so an empty list produces "items": [] rather than leaving
		// the key out.
		result.put("items", j_items);		
		result.put("pgs", pgs);				
		return result;
	}

}

/*
 * Wraps a list of WinnersBlock entries, each with a title and its own list of picture items.
 * Parsing and serialising therefore recurse two levels, through WinnersBlock into GetPicsItem.
 */
package lv.zentabex.api.special.vasarasatminas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWinnersRe extends ApiStruct
{

    public List<WinnersBlock> blocks = new ArrayList<WinnersBlock>();
	
	public boolean noCheck = false;

	public GetWinnersRe()
	{
		super();
		_T = 3938;
		_CL = "Special\\Vasarasatminas__GetWinnersRe";
	}

	public GetWinnersRe(JSONObject json, boolean noCheck) throws Exception
	{
		super();
		_T = 3938;
		_CL = "Special\\Vasarasatminas__GetWinnersRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetWinnersRe(JSONObject json) throws Exception
	{
		super();
		_T = 3938;
		_CL = "Special\\Vasarasatminas__GetWinnersRe";
		init(json);
	}

	/**
	 * Returns a parsed object only when "_t" is present and matches. A null input, a missing tag
	 * or any other tag gives null without throwing.
	 */
	public static GetWinnersRe cast(JSONObject json) throws Exception
	{
		GetWinnersRe result = null;
		if(json==null) return null;
		if(json.has("_t"))
		{
			if(json.optInt("_t")==3938) result = new GetWinnersRe(json);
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

/* blocks */
		if(json.has("blocks") && !json.isNull("blocks")){
			JSONArray j_blocks = json.optJSONArray("blocks");
			for( int i = 0; i < j_blocks.length(); i++ ){
				// Each block is parsed with the checking constructor, so a mismatched tag on any
				// block throws even when the outer object was built with noCheck set.
				this.blocks.add(new WinnersBlock(j_blocks.optJSONObject(i)));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject result = super.toJSON();
		result.put("_t", _T);				
		JSONArray j_blocks = new JSONArray();
		for (WinnersBlock item : this.blocks){
			j_blocks.put(item.toJSON());
		}
		result.put("blocks", j_blocks);				
		return result;
	}

}

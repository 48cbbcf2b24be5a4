/*
 * Groups a title with a list of picture items and converts both to and from JSON. GetWinnersRe
 * holds a list of these, and each image is parsed and written through GetPicsItem.
 */
package lv.zentabex.api.special.vasarasatminas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinnersBlock extends ApiStruct
{

    /**
     * Never null; init appends parsed images to whatever the list already holds.
     */
    public List<GetPicsItem> images = new ArrayList<GetPicsItem>();
    public String title;
	
	public boolean noCheck = false;

	public WinnersBlock()
	{
		super();
		_T = 3937;
		_CL = "Special\\Vasarasatminas__WinnersBlock";
	}

	public WinnersBlock(JSONObject json, boolean noCheck) throws Exception
	{
		super();
		_T = 3937;
		_CL = "Special\\Vasarasatminas__WinnersBlock";
		this.noCheck = noCheck;
		init(json);
	}

	public WinnersBlock(JSONObject json) throws Exception
	{
		super();
		_T = 3937;
		_CL = "Special\\Vasarasatminas__WinnersBlock";
		init(json);
	}

	public static WinnersBlock cast(JSONObject json) throws Exception
	{
		WinnersBlock result = null;
		if(json==null) return null;
		if(json.has("_t"))
		{
			if(json.optInt("_t")==3937) result = new WinnersBlock(json);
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

/* images */
		if(json.has("images") && !json.isNull("images")){
			JSONArray j_images = json.optJSONArray("images");
			for( int i = 0; i < j_images.length(); i++ ){
				// An element that is not a JSON object yields an empty GetPicsItem, since its init
				// returns at once on null. An element tagged as another type throws instead.
				this.images.add(new GetPicsItem(j_images.optJSONObject(i)));
			}
		}

/* title */
			if(json.has("title") && !json.isNull("title")){ 
				this.title = json.optString("title", null);
			}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject result = super.toJSON();
		result.put("_t", _T);				
		JSONArray j_images = new JSONArray();
		for (GetPicsItem item : this.images){
			j_images.put(item.toJSON());
		}
		// images is always written, possibly as an empty array, while put drops a null title.
		result.put("images", j_images);		
		result.put("title", title);				
		return result;
	}

}

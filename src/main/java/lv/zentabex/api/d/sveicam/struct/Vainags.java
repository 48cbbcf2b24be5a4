/*
 * Holds a list of integers read from and written to a JSON "items" array, tagged with type number
 * 4973. The constructors set the tag and then init fills the list, while toJSON writes the tag and
 * the list back out.
 */
package lv.zentabex.api.d.sveicam.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Sveicam:Vainags struct; 
 */
public class Vainags extends ApiStruct
{
	public boolean noCheck = false;
	
		public List<Integer> items = new ArrayList<Integer>();
	
	public Vainags() 
	{
		_T = 4973;
		_CL = "D\\Sveicam__Vainags";
	}

	public Vainags(JSONObject json, boolean noCheck) throws Exception
	{
		_T = 4973;
		_CL = "D\\Sveicam__Vainags";
		// This must be set before init runs, because init reads it to decide whether to skip the
		// tag check.
		this.noCheck = noCheck;
		init(json);
	}
	
	public Vainags(JSONObject json) throws Exception
	{
		_T = 4973;
		_CL = "D\\Sveicam__Vainags";
		init(json);
	}
	
	public static Vainags cast(JSONObject v) throws Exception
	{
		Vainags s = null;
		if (v != null && v.has("_t"))
		{
			if (v.optInt("_t") != 4973)
				return null;
	
			s = new Vainags(v);
		}
				
		return s;
	}
	
	public void init(JSONObject json) throws Exception
	{
		if (json == null)
			return;
			
		// This throws only when a "_t" key is present and differs from 4973.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
	
		if (json.has("items") && !json.isNull("items"))
		{
			JSONArray jo = json.optJSONArray("items");
			for (int i = 0; i < jo.length(); i++)
			{
				// Items are appended without clearing, so calling init again adds to the earlier
				// items; an element that is not a number becomes 0.
				items.add(jo.optInt(i));
			}
		}
	}
	@Override	
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		JSONArray ja_items = new JSONArray();
		for (Integer v : items)
		{
			ja_items.put(v);
		}
		json.put("items", ja_items);
		
		return json;
	}
}

/*
 * API method 2466 whose toJSON writes region next to its "_t" tag; _re assigns null instead of
 * parsing, and the listener is typed for the base ApiStruct.
 */
package lv.zentabex.api.d.svetkulentite2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Svetkulentite2016 : saveRegion
 */
public class saveRegion extends ApiMethod<ApiStruct>
{
		public Integer region;
	
	public saveRegion()
	{
		_T = 2466;
		_CL = "D\\Svetkulentite2016__saveRegion";
	}
	@Override
	public void _re(JSONObject json) throws Exception
	{		
		re = null;
	}
		
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> l)
	{
		successListener = l;
	}
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// When region is unset, the output has no "region" key, because put with a null value
		// removes that key.
		json.put("region", region);
		
		return json;
	}
}

/*
 * API method 2512 whose toJSON writes kw next to its "_t" tag; _re assigns null without reading
 * the JSON it receives, and the listener is typed for the base ApiStruct.
 */
package lv.zentabex.api.d.svetkulentite2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Svetkulentite2016 : storeStats
 */
public class storeStats extends ApiMethod<ApiStruct>
{
		public String kw;
	
	public storeStats()
	{
		_T = 2512;
		_CL = "D\\Svetkulentite2016__storeStats";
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
		
		// A null kw leaves this key out of the output, since put with null removes it.
		json.put("kw", kw);
		
		return json;
	}
}

/*
 * API method 2498 whose toJSON writes the Boolean ribbon next to its "_t" tag; _re assigns null
 * without reading its input, and the listener takes the base ApiStruct.
 */
package lv.zentabex.api.d.svetkulentite2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Svetkulentite2016 : saveRibbon
 */
public class saveRibbon extends ApiMethod<ApiStruct>
{
		public Boolean ribbon;
	
	public saveRibbon()
	{
		_T = 2498;
		_CL = "D\\Svetkulentite2016__saveRibbon";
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
		
		// Leaving ribbon null drops the key entirely rather than sending false, because put with
		// null removes it.
		json.put("ribbon", ribbon);
		
		return json;
	}
}

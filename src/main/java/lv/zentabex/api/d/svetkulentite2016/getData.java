/*
 * API method 2497 whose toJSON output carries only the "_t" tag on top of the base object; _re
 * builds a getDataRe from the JSON it receives, and setOnSuccessListener stores a listener typed
 * for that result.
 */
package lv.zentabex.api.d.svetkulentite2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.svetkulentite2016.struct.getDataRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Svetkulentite2016 : getData
 */
public class getData extends ApiMethod<getDataRe>
{
	public getData()
	{
		_T = 2497;
		_CL = "D\\Svetkulentite2016__getData";
	}
	@Override
	public void _re(JSONObject json) throws Exception
	{		
		re = new getDataRe(json);
	}
		
	@Override
	public void setOnSuccessListener(OnSuccessListener<getDataRe> l)
	{
		successListener = l;
	}
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

/*
 * API method 4981 whose toJSON adds only the "_t" tag to the base object; _re turns the JSON it is
 * given into a Data instance, and setOnSuccessListener keeps a listener typed for Data.
 */
package lv.zentabex.api.d.sveiciens;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveiciens.struct.Data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Sveiciens : GetData
 */
public class GetData extends ApiMethod<Data>
{
	public GetData()
	{
		_T = 4981;
		_CL = "D\\Sveiciens__GetData";
	}
	@Override
	public void _re(JSONObject json) throws Exception
	{		
		re = new Data(json);
	}
		
	@Override
	public void setOnSuccessListener(OnSuccessListener<Data> l)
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

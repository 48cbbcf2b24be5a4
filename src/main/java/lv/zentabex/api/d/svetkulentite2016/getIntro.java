/*
 * API method 2464 with no parameters: toJSON adds just the "_t" tag to the base object, _re wraps
 * the JSON it receives in a getIntroRe, and setOnSuccessListener stores a listener typed for it.
 */
package lv.zentabex.api.d.svetkulentite2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.svetkulentite2016.struct.getIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Svetkulentite2016 : getIntro
 */
public class getIntro extends ApiMethod<getIntroRe>
{
	public getIntro()
	{
		_T = 2464;
		_CL = "D\\Svetkulentite2016__getIntro";
	}
	@Override
	public void _re(JSONObject json) throws Exception
	{		
		re = new getIntroRe(json);
	}
		
	@Override
	public void setOnSuccessListener(OnSuccessListener<getIntroRe> l)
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

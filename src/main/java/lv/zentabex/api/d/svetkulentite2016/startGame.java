/*
 * API method 2510 whose toJSON output holds only the "_t" tag added to the object from
 * super.toJSON; _re assigns null instead of parsing its input, and the listener is typed for the
 * base ApiStruct.
 */
package lv.zentabex.api.d.svetkulentite2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Svetkulentite2016 : startGame
 */
public class startGame extends ApiMethod<ApiStruct>
{
	public startGame()
	{
		_T = 2510;
		_CL = "D\\Svetkulentite2016__startGame";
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
		return json;
	}
}

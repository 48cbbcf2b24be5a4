/*
 * API method 2507 whose toJSON writes tmpId next to its "_t" tag; _re parses nothing and assigns
 * null, so the listener is typed only for the base ApiStruct.
 */
package lv.zentabex.api.d.svetkulentite2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Svetkulentite2016 : makeSay
 */
public class makeSay extends ApiMethod<ApiStruct>
{
		public Integer tmpId;
	
	public makeSay()
	{
		_T = 2507;
		_CL = "D\\Svetkulentite2016__makeSay";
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
		
		// A null tmpId leaves this key out, since org.json's put removes a key when it is given
		// null.
		json.put("tmpId", tmpId);
		
		return json;
	}
}

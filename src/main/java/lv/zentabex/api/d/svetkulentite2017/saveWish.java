/*
 * Request of type 3583 that sends a wish text and keeps no reply data.
 */
package lv.zentabex.api.d.svetkulentite2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class saveWish extends ApiMethod<ApiStruct> {
	
	public String wish;

    public saveWish()
    {
        _T = 3583;
        _CL = "D\\Svetkulentite2017__saveWish";
    }
	
	public void _re(JSONObject json) throws Exception 
	{
		// Whatever the reply holds, re ends up null.
		re = null;
	}
		
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener)
	{
		this.successListener = successListener;
	}
	
    public JSONObject toJSON() throws JSONException
    {
    	JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json drops a null value, so an unset wish leaves the key out.
        json.put("wish", wish);
        return json;
    }

}

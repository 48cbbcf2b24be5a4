/*
 * Request of type 3585 with no arguments besides its tag. _re builds a getWishRe from the reply
 * JSON into the inherited re, and setOnSuccessListener takes a listener typed to getWishRe.
 */
package lv.zentabex.api.d.svetkulentite2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.svetkulentite2017.struct.getWishRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getWish extends ApiMethod<getWishRe> {
	

    public getWish()
    {
        _T = 3585;
        _CL = "D\\Svetkulentite2017__getWish";
    }
	
	public void _re(JSONObject json) throws Exception 
	{
		re = new getWishRe(json);
	}
		
	public void setOnSuccessListener(OnSuccessListener<getWishRe> successListener)
	{
		this.successListener = successListener;
	}
	
    public JSONObject toJSON() throws JSONException
    {
    	JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}

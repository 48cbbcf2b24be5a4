/*
 * Describes a request of type 3588 that carries no arguments beyond its tag. _re turns the reply
 * JSON into a 2017 getDataRe stored in the inherited re, and setOnSuccessListener keeps a listener
 * typed to that reply.
 */
package lv.zentabex.api.d.svetkulentite2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.svetkulentite2017.struct.getDataRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getData extends ApiMethod<getDataRe> {
	

    public getData()
    {
        _T = 3588;
        _CL = "D\\Svetkulentite2017__getData";
    }
	
	public void _re(JSONObject json) throws Exception 
	{
		re = new getDataRe(json);
	}
		
	public void setOnSuccessListener(OnSuccessListener<getDataRe> successListener)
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

/*
 * Request of type 3580 with no arguments besides its tag. _re parses the reply JSON into a 2017
 * getIntroRe held in the inherited re, and setOnSuccessListener keeps a listener typed to that
 * class.
 */
package lv.zentabex.api.d.svetkulentite2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.svetkulentite2017.struct.getIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getIntro extends ApiMethod<getIntroRe> {
	

    public getIntro()
    {
        _T = 3580;
        _CL = "D\\Svetkulentite2017__getIntro";
    }
	
	public void _re(JSONObject json) throws Exception 
	{
		re = new getIntroRe(json);
	}
		
	public void setOnSuccessListener(OnSuccessListener<getIntroRe> successListener)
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

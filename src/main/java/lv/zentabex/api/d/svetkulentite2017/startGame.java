/*
 * Request of type 3581 that sends three optional flags, follow, ribbon and say, and keeps no reply
 * data.
 */
package lv.zentabex.api.d.svetkulentite2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class startGame extends ApiMethod<ApiStruct> {
	
	public Boolean follow;
	
	public Boolean ribbon;
	
	public Boolean say;

    public startGame()
    {
        _T = 3581;
        _CL = "D\\Svetkulentite2017__startGame";
    }
	
	public void _re(JSONObject json) throws Exception 
	{
		// The reply JSON is discarded, so re is always null.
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
        // Each flag left null is dropped from the request, since org.json drops keys put with
        // null.
        json.put("follow", follow);
        json.put("ribbon", ribbon);
        json.put("say", say);
        return json;
    }

}

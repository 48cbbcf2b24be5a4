/*
 * Request of type 3602 with no arguments besides its tag. Its reply is parsed as a single
 * getDataItem rather than a dedicated reply class, and the success listener is typed to
 * getDataItem to match.
 */
package lv.zentabex.api.d.svetkulentite2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.svetkulentite2017.struct.getDataItem;

import org.json.JSONException;
import org.json.JSONObject;

public class getRandomWish extends ApiMethod<getDataItem> {
	

    public getRandomWish()
    {
        _T = 3602;
        _CL = "D\\Svetkulentite2017__getRandomWish";
    }
	
	public void _re(JSONObject json) throws Exception 
	{
		re = new getDataItem(json);
	}
		
	public void setOnSuccessListener(OnSuccessListener<getDataItem> successListener)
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

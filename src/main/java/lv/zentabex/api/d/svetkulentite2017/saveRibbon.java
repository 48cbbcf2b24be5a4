/*
 * Request of type 3632 that sends a ribbon flag and keeps no reply data.
 */
package lv.zentabex.api.d.svetkulentite2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class saveRibbon extends ApiMethod<ApiStruct> {
	
	public Boolean ribbon;

    public saveRibbon()
    {
        _T = 3632;
        _CL = "D\\Svetkulentite2017__saveRibbon";
    }
	
	public void _re(JSONObject json) throws Exception 
	{
		// The reply body is ignored, so re is null after every call.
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
        // A null ribbon is left out of the request, since org.json drops null puts.
        json.put("ribbon", ribbon);
        return json;
    }

}

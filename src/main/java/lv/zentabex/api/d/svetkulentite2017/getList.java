/*
 * Request of type 3593 that sends an id; _re parses its reply into a getListRe stored in the
 * inherited re.
 */
package lv.zentabex.api.d.svetkulentite2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.svetkulentite2017.struct.getListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getList extends ApiMethod<getListRe> {
	
	public Integer id;

    public getList()
    {
        _T = 3593;
        _CL = "D\\Svetkulentite2017__getList";
    }
	
	public void _re(JSONObject json) throws Exception 
	{
		re = new getListRe(json);
	}
		
	public void setOnSuccessListener(OnSuccessListener<getListRe> successListener)
	{
		this.successListener = successListener;
	}
	
    public JSONObject toJSON() throws JSONException
    {
    	JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null id is left out of the request, since org.json drops null puts.
        json.put("id", id);
        return json;
    }

}

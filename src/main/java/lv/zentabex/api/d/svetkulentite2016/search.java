/*
 * API method 2505 whose toJSON writes q next to its "_t" tag; _re builds a searchRe from the JSON
 * it receives, and setOnSuccessListener keeps a listener typed for searchRe.
 */
package lv.zentabex.api.d.svetkulentite2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.svetkulentite2016.struct.searchRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  D\Svetkulentite2016 : search
 */
public class search extends ApiMethod<searchRe>
{
		public String q;
	
	public search()
	{
		_T = 2505;
		_CL = "D\\Svetkulentite2016__search";
	}
	@Override
	public void _re(JSONObject json) throws Exception
	{		
		re = new searchRe(json);
	}
		
	@Override
	public void setOnSuccessListener(OnSuccessListener<searchRe> l)
	{
		successListener = l;
	}
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// A null q is left out of the output, because org.json's put removes a key when it is
		// given null.
		json.put("q", q);
		
		return json;
	}
}

/*
 * Sends a query string q with the type code, and parses the reply into a SearchRe held in re for
 * the typed success listener.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani16.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe> {

	public String q;

	public Search(){
		_T = 2056;
		_CL = "D\\Jani16__Search";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		re = new SearchRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SearchRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		// A null q drops the "q" key; an empty string is sent as it is.
		req.put("q", q);
		return req;
	}
}

/*
 * Sends a friends flag and a pg value with the type code under "_t", and parses the reply into a
 * GetTopRe stored in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani16.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<GetTopRe> {

	public Boolean friends;

	public Integer pg;

	public GetTop(){
		_T = 2072;
		_CL = "D\\Jani16__GetTop";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		re = new GetTopRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTopRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		// A null friends or pg removes that key, so unset fields do not appear in the request.
		req.put("friends", friends);
		req.put("pg", pg);
		return req;
	}
}

/*
 * Sends an id with the type code and ignores the reply body, so re holds no parsed result once a
 * reply arrives.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenGaldins extends ApiMethod<ApiStruct> {

	public Integer id;

	public OpenGaldins(){
		_T = 2082;
		_CL = "D\\Jani16__OpenGaldins";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		// The incoming JSON is not read at all, and any earlier value in re is cleared.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		// A null id removes the "id" key rather than sending a null.
		req.put("id", id);
		return req;
	}
}

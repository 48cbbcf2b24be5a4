/*
 * Sends one follow flag with the type code and parses the reply into a Status held in re, the type
 * the success listener takes.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Follow extends ApiMethod<Status> {

	public Boolean follow;

	public Follow(){
		_T = 2013;
		_CL = "D\\Jani16__Follow";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		re = new Status(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		// follow is a boxed Boolean, so the Object overload of put is used; when it is null any
		// "follow" key is removed and none is sent.
		req.put("follow", follow);
		return req;
	}
}

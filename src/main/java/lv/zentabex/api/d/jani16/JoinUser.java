/*
 * Sends follow and reg as integers together with the type code, and parses the reply into a Status
 * kept in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinUser extends ApiMethod<Status> {

	/**
	 * This follow is an Integer, not a Boolean; a null value leaves "follow" out of the request.
	 */
	public Integer follow;

	public Integer reg;

	public JoinUser(){
		_T = 2000;
		_CL = "D\\Jani16__JoinUser";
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
		req.put("follow", follow);
		req.put("reg", reg);
		return req;
	}
}

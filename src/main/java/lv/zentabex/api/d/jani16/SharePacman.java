/*
 * Carries no parameters of its own, just the type code under "_t" over the parent's fields, and
 * parses the reply into a Status kept in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SharePacman extends ApiMethod<Status> {

	public SharePacman(){
		_T = 2085;
		_CL = "D\\Jani16__SharePacman";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		// re is overwritten with a fresh Status on every reply.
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
		return req;
	}
}

/*
 * Carries no parameters of its own, only the type code under "_t" on top of the parent's fields,
 * and turns the reply into a Status stored in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class LostLive extends ApiMethod<Status> {

	public LostLive(){
		_T = 2033;
		_CL = "D\\Jani16__LostLive";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		// Every reply builds a new Status, which replaces any earlier result in re.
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

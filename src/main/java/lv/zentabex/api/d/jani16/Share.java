/*
 * Sends an id with the type code and reads the reply into a Status stored in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status> {

	public Integer id;

	public Share(){
		_T = 2076;
		_CL = "D\\Jani16__Share";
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
		// If id is null the "id" key is removed, so the request goes out without it.
		req.put("id", id);
		return req;
	}
}

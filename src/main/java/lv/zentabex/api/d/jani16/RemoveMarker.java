/*
 * Adds only the type code under "_t" to the parent's request fields, and parses the reply into a
 * Status stored in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveMarker extends ApiMethod<Status> {

	public RemoveMarker(){
		_T = 2003;
		_CL = "D\\Jani16__RemoveMarker";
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
		// Starting from the parent's JSON keeps its common fields before "_t" is set.
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		return req;
	}
}

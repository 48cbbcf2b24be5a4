/*
 * Sends pid with request code 3137 and parses the reply into the shared base Status type, kept in
 * re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveItemPlace extends ApiMethod<Status> {
	
	public Integer pid;
	
	{
		_T = 3137;
		_CL = "Gallery__RemoveItemPlace";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// pid is not marked nullable, but a null value is still accepted here and simply drops the
		// key.
		json.put("pid", pid);
		return json;
	}
}

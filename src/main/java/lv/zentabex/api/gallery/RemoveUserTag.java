/*
 * Sends fid and pid with request code 3150 and parses the reply into a Status, as RemoveItemPlace
 * and Report do.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveUserTag extends ApiMethod<Status> {
	
	public Integer fid;
	
	public Integer pid;
	
	{
		_T = 3150;
		_CL = "Gallery__RemoveUserTag";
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
		// fid and pid are written independently, so a null one is omitted while the other is still
		// sent.
		json.put("fid", fid);
		json.put("pid", pid);
		return json;
	}
}

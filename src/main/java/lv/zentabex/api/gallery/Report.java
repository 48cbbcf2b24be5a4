/*
 * Sends pid and an optional reason string with request code 942, and reads the reply into a Status
 * stored in re.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Report extends ApiMethod<Status> {
	
	public Integer pid;
	
	@Nullable
	public String reason;
	
	{
		_T = 942;
		_CL = "Gallery__Report";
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
		json.put("pid", pid);
		// A null reason drops the key, so a report can go out with pid alone.
		json.put("reason", reason);
		return json;
	}
}

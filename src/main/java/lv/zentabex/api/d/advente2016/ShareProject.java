/*
 * Describes a call tagged 2592 with no parameters beyond the tag. _re reads its response as a
 * Status placed in re.
 */
package lv.zentabex.api.d.advente2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareProject extends ApiMethod<Status> {
	public ShareProject() {
		_T = 2592;
		_CL = "D\\Advente2016__ShareProject";
	}
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}

/*
 * Describes a call tagged 2524 carrying a day number. toJSON adds the tag and day to the base
 * request, and _re reads the reply as a Status.
 */
package lv.zentabex.api.d.advente2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status> {
	public Share() {
		_T = 2524;
		_CL = "D\\Advente2016__Share";
	}
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}
	public Integer day;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("day", day);
		return json;
	}

}

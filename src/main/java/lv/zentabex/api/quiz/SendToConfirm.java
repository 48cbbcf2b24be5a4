package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send quiz to confirmation
 */
public class SendToConfirm extends ApiMethod<Status> {
	/**
	 * Quiz ID
	 */
	public Integer id;

	public SendToConfirm() {
		_T = 1833;
		_CL = "Quiz__SendToConfirm";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		// Only one listener is kept; a later call replaces the earlier one.
		successListener = listener;
	}

	/**
	 * Serializes current state of class into JSON
	 * 
	 * @return JSON object
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("id", id);

		return json;
	}
}

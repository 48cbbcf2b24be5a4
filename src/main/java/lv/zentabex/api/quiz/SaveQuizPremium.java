package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Set quiz as premium
 */
public class SaveQuizPremium extends ApiMethod<Status> {
	/**
	 * Quiz ID
	 */
	public Integer id;

	public SaveQuizPremium() {
		_T = 1817;
		_CL = "Quiz__SaveQuizPremium";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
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
		// If id is null the key is dropped, so the request carries only what the base object and
		// "_t" put.
		json.put("id", id);

		return json;
	}
}

/*
 * Asks the server to start a quiz: toJSON sends the quiz id and the follow flag alongside _t, and
 * _re parses the reply into a Status.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start quiz
 */
public class StartQuiz extends ApiMethod<Status> {
	public Boolean follow;

	/**
	 * Quiz ID
	 */
	public Integer id;

	public StartQuiz() {
		_T = 1800;
		_CL = "Quiz__StartQuiz";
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
		// follow is a boxed Boolean, so it goes through put(String, Object), and a null value
		// leaves "follow" out instead of sending false.
		json.put("follow", follow);
		json.put("id", id);

		return json;
	}
}

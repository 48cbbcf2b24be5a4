package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.SaveAnswersRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save answers to given question.
 */
public class SaveAnswers extends ApiMethod<SaveAnswersRe> {
	/**
	 * JSON formatted list of answers
	 */
	public String answers;

	/**
	 * Question ID
	 */
	public Integer qid;

	public SaveAnswers() {
		_T = 1796;
		_CL = "Quiz__SaveAnswers";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new SaveAnswersRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SaveAnswersRe> listener) {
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
		// Written after super.toJSON(), so this "_t" replaces any same-named key the base object
		// put.
		json.put("_t", _T);
		// answers is already JSON text, so it is sent as one string value, not as a nested array:
		// "[1,2]" goes out as "\"[1,2]\"".
		json.put("answers", answers);
		json.put("qid", qid);

		return json;
	}
}

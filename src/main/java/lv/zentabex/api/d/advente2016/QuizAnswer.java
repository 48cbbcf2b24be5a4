/*
 * Sends the integers a and qid with tag 2584, and like GetQuiz, parses the response into a Quiz.
 */
package lv.zentabex.api.d.advente2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2016.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizAnswer extends ApiMethod<Quiz> {
	public QuizAnswer() {
		_T = 2584;
		_CL = "D\\Advente2016__QuizAnswer";
	}
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Quiz(json);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Quiz> listener) {
		this.successListener = listener;
	}
	public Integer a;
	public Integer qid;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Either field left null is omitted, because put removes a key whose value is null.
		json.put("a", a);
		json.put("qid", qid);
		return json;
	}

}

/*
 * Describes a call tagged 2583 with no parameters. _re parses the response into a Quiz from the
 * advente2016 struct package, delivered through a listener typed to Quiz.
 */
package lv.zentabex.api.d.advente2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2016.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<Quiz> {
	public GetQuiz() {
		_T = 2583;
		_CL = "D\\Advente2016__GetQuiz";
	}
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Quiz(json);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Quiz> listener) {
		this.successListener = listener;
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}

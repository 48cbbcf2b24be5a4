/*
 * Request with no parameters whose reply is parsed into a Quiz. toJSON adds only its "_t" code to
 * the base serialization.
 */
package lv.zentabex.api.d.advente2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2018.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<Quiz> {

	public GetQuiz() {
		this._T = 4180;
		this._CL = "D\\Advente2018__GetQuiz";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// Quiz is also the reply type that QuizAnswer parses, so both requests yield the same
		// structure.
		this.re = new Quiz(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Quiz> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		return object;
	}
}

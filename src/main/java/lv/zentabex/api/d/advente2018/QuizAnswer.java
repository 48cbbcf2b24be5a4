/*
 * Request that sends the integers a and qid; the reply is parsed into a Quiz, the same type
 * GetQuiz returns.
 */
package lv.zentabex.api.d.advente2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2018.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizAnswer extends ApiMethod<Quiz> {

	public Integer a;
	public Integer qid;

	public QuizAnswer() {
		this._T = 4183;
		this._CL = "D\\Advente2018__QuizAnswer";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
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

		// A null a or qid is removed by put rather than sent as a JSON null.
		object.put("a", a);

		object.put("qid", qid);

		return object;
	}
}

/*
 * Sends _t with the ep episode key and parses the reply into a Quiz held in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<Quiz> {
	public GetQuiz() {
		_T = 5147;
		_CL = "D\\Serijas__GetQuiz";
	}

	/** Episode key */
	public Integer ep;

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new Quiz(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Quiz> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// ep is not checked here; a null ep drops the key through put(String, Object) rather than
		// throwing.
		data.put("ep", ep);
		
		return data;
	}

}

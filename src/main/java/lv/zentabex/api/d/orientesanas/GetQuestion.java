/*
 * Fetches one item by id and parses the reply into a Question, the same result type that
 * AnswerQuestion yields.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Question;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuestion extends ApiMethod<Question> {
	
	public Integer id;

	public GetQuestion() {
		_T=2194;
		_CL="D\\Orientesanas__GetQuestion";
	}

	public void _re(JSONObject data) throws Exception {
		re=new Question(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Question> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		// A null id is left out of the body, because JSONObject.put removes a key given null.
		data.put("id",id);
		return data;
	}

}

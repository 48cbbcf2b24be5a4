/*
 * Request that sends only its type code. The reply is parsed into a GetQuizRe, stored in re, and
 * given to the success listener.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2021.struct.GetQuizRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<GetQuizRe> {

	public GetQuiz() {
		_T = 0x156d;
		_CL = "D\\Hokejs2021__GetQuiz";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// Exceptions from GetQuizRe's constructor propagate out of _re, and re is left unassigned.
		this.re = new GetQuizRe(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetQuizRe> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		// Adds the constructor's type code to the JSON from super.toJSON.
		res.put("_t", this._T);
		return res;
	}

}

/*
 * Request that submits one answer number for one question number along with its type code, and
 * reads the reply as a Status for the success listener.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveQuizAnswer extends ApiMethod<Status> {
	public Integer answerNr;
	public Integer questionNr;

	public SaveQuizAnswer() {
		_T = 0x1573;
		_CL = "D\\Hokejs2021__SaveQuizAnswer";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// The reply is built as a Status, so a differing "_t" surfaces as an exception from _re.
		this.re = new Status(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		// Unset answerNr or questionNr are null and are dropped from the JSON by org.json's put.
		res.put("answerNr", this.answerNr);
		res.put("questionNr", this.questionNr);
		return res;
	}

}

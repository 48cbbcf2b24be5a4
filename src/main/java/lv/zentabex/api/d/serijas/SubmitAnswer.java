/*
 * Sends one answer: _t, the selected answer a, the episode ep and q, and parses the reply into a
 * SubmitAnswerRe in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.SubmitAnswerRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitAnswer extends ApiMethod<SubmitAnswerRe> {
	public SubmitAnswer() {
		_T = 5150;
		_CL = "D\\Serijas__SubmitAnswer";
	}

	/** User selected answer */
	public Integer a;
	public Integer ep;
	public Integer q;

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new SubmitAnswerRe(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SubmitAnswerRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// Each of a, ep and q goes through put(String, Object), so any that is null is omitted
		// from the request rather than failing.
		data.put("a", a);
		data.put("ep", ep);
		data.put("q", q);
		
		return data;
	}

}

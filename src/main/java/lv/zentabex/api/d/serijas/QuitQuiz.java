/*
 * Sends _t with the ep value; the reply body is ignored and re is left null, so no ApiStruct is
 * built.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QuitQuiz extends ApiMethod<ApiStruct> {
	public QuitQuiz() {
		_T = 5148;
		_CL = "D\\Serijas__QuitQuiz";
	}

	public Integer ep;

	@Override
	public void _re(JSONObject data) throws Exception {
		// The data argument is never read, so nothing from the server response reaches re.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("ep", ep);
		
		return data;
	}

}

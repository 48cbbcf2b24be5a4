/*
 * Asks for type 5031 with the pg value and stores the reply, parsed as History, in re.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.History;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHistory extends ApiMethod<History> {
	public Integer pg;

	public GetHistory() {
		_T = 5031;
		_CL = "D\\Lieldienas20__GetHistory";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new History(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<History> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);
		// A null pg is removed by org.json rather than written, so the key is simply absent from
		// the request.
		json.put("pg", pg);

		return json;
	}
}

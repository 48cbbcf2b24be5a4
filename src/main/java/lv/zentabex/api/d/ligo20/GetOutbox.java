/*
 * An outbox request tagged 5106 that carries count and pg as request parameters. _re parses the
 * reply into GetOutboxRe and stores it in re.
 */
package lv.zentabex.api.d.ligo20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ligo20.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {
	public Integer count;

	public Integer pg;

	public GetOutbox() {
		_T = 5106;
		_CL = "D\\Ligo20__GetOutbox";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetOutboxRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> s) {
		successListener = s;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null count or pg is removed by put rather than sent as JSON null.
		json.put("count", count);
		json.put("pg", pg);
		return json;
	}
}

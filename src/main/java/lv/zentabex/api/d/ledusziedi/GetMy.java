/*
 * Builds a request with type code 1234 that carries a page number pg and expects a Results reply.
 * _re wraps the reply JSON in Results, and toJSON adds "_t" and "pg" to the base JSON.
 */
package lv.zentabex.api.d.ledusziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ledusziedi.struct.Results;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<Results> {
	public Integer pg;

	public GetMy() {
		_T = 1234;
		_CL = "D\\Ledusziedi__GetMy";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		re = new Results(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Results> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null pg removes the key, so the request is sent without any page.
		json.put("pg", pg);
		return json;
	}
}

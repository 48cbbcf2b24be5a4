/*
 * Request that sends its type number and page field pg. _re parses the response into a
 * GetOutboxRe, whose items are InboxItem entries.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts16.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {
	public Integer pg;

	public GetOutbox() {
		_T = 2605;
		_CL = "D\\Pasts16__GetOutbox";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetOutboxRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Leaving pg null sends no "pg" key at all, since put with null removes the mapping.
		json.put("pg", pg);
		return json;
	}
}

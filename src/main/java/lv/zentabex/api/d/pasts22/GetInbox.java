/*
 * Request for call 5902 with page parameter pg. Its reply is parsed into a pasts22 Inbox in re,
 * which is the same result type GetOutbox uses.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts22.struct.Inbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Inbox> {

	public Integer pg;

	public GetInbox() {
		_T = 5902;
		_CL = "D\\Pasts22__GetInbox";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new lv.zentabex.api.d.pasts22.struct.Inbox(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Inbox> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// If pg is null the key is omitted, because org.json's put removes null values.
		o.put("pg", pg);
		return o;
	}

}

/*
 * An inbox request tagged 5105 with count and pg parameters. _re parses the reply into GetInboxRe
 * and stores it in re.
 */
package lv.zentabex.api.d.ligo20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ligo20.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {
	public Integer count;

	public Integer pg;

	public GetInbox() {
		_T = 5105;
		_CL = "D\\Ligo20__GetInbox";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetInboxRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetInboxRe> s) {
		successListener = s;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// An unset count or pg stays null, and put drops it from the request.
		json.put("count", count);
		json.put("pg", pg);
		return json;
	}
}

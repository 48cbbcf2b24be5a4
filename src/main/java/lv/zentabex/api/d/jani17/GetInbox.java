/*
 * Describes a request tagged 3183 with an optional pg number; _re wraps the response JSON in an
 * Inbox held in re.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani17.struct.Inbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Inbox> {

	public Integer pg;

	public GetInbox() {
		super();
		_T = 3183;
		_CL = "D\\Jani17__GetInbox";

	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Inbox(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Inbox> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null pg is removed by put, not sent as JSON null, so an unset pg omits the key.
		json.put("pg", pg);
		return json;
	}

}

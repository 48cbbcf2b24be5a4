/*
 * Sends a paged inbox request and parses the reply into an Inbox. The pg field set by the caller
 * goes into toJSON beside the type code, and _re hands the reply to the Inbox constructor.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Inbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Inbox> {
	public Integer pg;
	public GetInbox(){
		_T = 1735;
		_CL = "D\\Putni__GetInbox";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Inbox> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re = new Inbox(jsonObject);
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null pg is dropped from the request, because org.json removes a key put with a null
		// value.
		result.put("pg", pg);
		return result;
	}
}

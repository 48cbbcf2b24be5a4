/*
 * Requests one page of received messages. toJSON adds "_t" and pg to the inherited payload, and
 * _re converts the reply into a GetInboxRe.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get the list of messages received
 */

public class GetInbox extends ApiMethod<GetInboxRe>{

	/* List page number */
	public Integer pg;
	
	public GetInbox() {
		_T = 3536;
		_CL = "D\\Pudele__GetInbox";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new GetInboxRe(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<GetInboxRe> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// A null pg is left out of the request, because org.json's put removes the key when the
		// value is null.
		ret.put("pg", pg);
		return ret;
	}
}

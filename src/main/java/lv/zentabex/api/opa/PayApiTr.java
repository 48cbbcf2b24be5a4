/*
 * Request of type 699 that sends trid and uid and parses the reply into PayApiTrRe, with a
 * listener typed to it.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.PayApiTrRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PayApiTr extends ApiMethod<PayApiTrRe> {

	public Integer trid;
	public Integer uid;
	
	public PayApiTr() {
		
		_T = 699;
		_CL = "Opa__PayApiTr";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Replaces re on each call. Exceptions from the constructor are passed on.
		re = new PayApiTrRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PayApiTrRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null trid or uid leaves its key out of the request.
		json.put("trid", trid);
		json.put("uid", uid);
		
		return json;
	}
}

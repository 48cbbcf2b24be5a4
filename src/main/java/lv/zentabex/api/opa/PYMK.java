/*
 * Request of type 474 that sends uid and turns the reply into a PYMKRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.PYMKRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PYMK extends ApiMethod<PYMKRe> {

	public Integer uid;
	
	public PYMK() {
		
		_T = 474;
		_CL = "Opa__PYMK";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// A new PYMKRe replaces re on every reply, and parse failures propagate.
		re = new PYMKRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PYMKRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null removes the key rather than sending JSON null.
		json.put("uid", uid);
		
		return json;
	}
}

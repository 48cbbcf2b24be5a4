/*
 * Request of type 744 that sends appId, time and uid, and whose reply becomes a KeepaliveRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.KeepaliveRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Keepalive extends ApiMethod<KeepaliveRe> {

	public Integer appId;
	public Integer time;
	public Integer uid;
	
	public Keepalive() {
		
		_T = 744;
		_CL = "Opa__Keepalive";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Each reply replaces re, and parse exceptions leave through the throws clause.
		re = new KeepaliveRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<KeepaliveRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("appId", appId);
		// time is an Integer, and a null value removes the key from the request.
		json.put("time", time);
		json.put("uid", uid);
		
		return json;
	}
}

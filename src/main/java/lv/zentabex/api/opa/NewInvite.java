/*
 * Request of type 918 that sends uid and parses the reply into NewInviteRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.NewInviteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class NewInvite extends ApiMethod<NewInviteRe> {

	public Integer uid;
	
	public NewInvite() {
		
		_T = 918;
		_CL = "Opa__NewInvite";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Overwrites re with a new NewInviteRe, and exceptions from parsing are passed on.
		re = new NewInviteRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<NewInviteRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null uid means the key is absent from the request.
		json.put("uid", uid);
		
		return json;
	}
}

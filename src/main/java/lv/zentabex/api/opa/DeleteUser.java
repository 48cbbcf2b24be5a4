/*
 * Request of type 795 that sends only uid and parses the reply into DeleteUserRe, with the success
 * listener typed to that class.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.DeleteUserRe;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteUser extends ApiMethod<DeleteUserRe> {

	public Integer uid;
	
	public DeleteUser() {
		
		_T = 795;
		_CL = "Opa__DeleteUser";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new DeleteUserRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<DeleteUserRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// If uid is null, the key is left out rather than sent as JSON null.
		json.put("uid", uid);
		
		return json;
	}
}

/*
 * Request of type 377 that sends avatar, email, optional id, name and opa_id, and turns the reply
 * into an AddUserRe. toJSON extends the base-class object with these fields, and
 * setOnSuccessListener stores the typed listener.
 */
package lv.zentabex.api.opa;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.AddUserRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUser extends ApiMethod<AddUserRe> {

	public String avatar;
	public String email;
	@Nullable
	public Integer id;
	public String name;
	public Integer opa_id;
	
	public AddUser() {
		
		_T = 377;
		_CL = "Opa__AddUser";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Replaces re on every call. Any parse exception propagates to the caller.
		re = new AddUserRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<AddUserRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("avatar", avatar);
		json.put("email", email);
		// A null id drops the key, since org.json removes keys put with null.
		json.put("id", id);
		json.put("name", name);
		json.put("opa_id", opa_id);
		
		return json;
	}
}

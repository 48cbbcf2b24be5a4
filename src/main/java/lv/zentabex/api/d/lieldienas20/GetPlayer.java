/*
 * Requests type 5035 without parameters and parses the reply as the lieldienas20 User struct, the
 * same result type used by GetUser, Prev and Skip.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayer extends ApiMethod<User> {
	public GetPlayer() {
		_T = 5035;
		_CL = "D\\Lieldienas20__GetPlayer";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The response object is handed whole to the User constructor for parsing.
		re = new User(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<User> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);

		return json;
	}
}

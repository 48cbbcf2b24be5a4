/*
 * Looks up one user by uid under type 5034 and reads the reply as the lieldienas20 User struct.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUser extends ApiMethod<User> {
	public Integer uid;

	public GetUser() {
		_T = 5034;
		_CL = "D\\Lieldienas20__GetUser";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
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
		// Unlike GetPlayer, which sends only the tag, this request names the user through uid.
		json.put("uid", uid);

		return json;
	}
}

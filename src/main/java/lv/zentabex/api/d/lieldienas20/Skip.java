/*
 * Sends type 5036 with no parameters and reads the reply into the lieldienas20 User struct.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<User> {
	public Skip() {
		_T = 5036;
		_CL = "D\\Lieldienas20__Skip";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// This follows the same parsing path as GetPlayer and Prev: the whole response goes to the
		// User constructor.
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

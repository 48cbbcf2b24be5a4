/*
 * Works like the other Users-returning requests but with its own tag and class name. toJSON adds
 * "_t" to the superclass JSON, _re builds a Users from the reply, and the stored listener is typed
 * to Users.
 */
package lv.zentabex.api.gallery.stats;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.gallery.stats.struct.Users;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends Pg<Users> {

	public GetTop() {
		this._T = 1372;
		this._CL = "Gallery\\Stats__GetTop";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Users(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Users> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		return json;
	}
}

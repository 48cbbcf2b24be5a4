/*
 * Builds a request for one uid on top of the fields Pg writes and parses the reply into a
 * UsersAppsRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.opa.struct.UsersAppsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class UserApps extends Pg<UsersAppsRe> {
	
	public Integer uid;//user id
	
	public UserApps() {
		this._T = 393;
		this._CL = "Opa__UserApps";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		// Exceptions from parsing propagate to the caller.
		re = new UsersAppsRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<UsersAppsRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// A null uid removes the key instead of writing null.
		jo.put("uid", uid);
		return jo;
	}
}

/*
 * Sends a limit and a uid in the request and wraps the reply JSON in a SelectUsersRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.SelectUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectUsers extends ApiMethod<SelectUsersRe> {
	
	public Integer limit;
	public Integer uid;
	
	public SelectUsers() {
		this._T = 598;
		this._CL = "Opa__SelectUsers";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new SelectUsersRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<SelectUsersRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// limit is boxed, so put(String, Object) is chosen and a null leaves the "limit" key out;
		// uid behaves the same.
		jo.put("limit", limit);
		jo.put("uid", uid);
		return jo;
	}
}

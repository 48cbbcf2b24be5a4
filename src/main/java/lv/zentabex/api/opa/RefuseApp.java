/*
 * Sends an app id and a user id in the request and parses the reply into a RefuseAppRe; its JSON
 * shape matches PlayApp's, and only the _T value differs.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.RefuseAppRe;

import org.json.JSONException;
import org.json.JSONObject;

public class RefuseApp extends ApiMethod<RefuseAppRe> {
	
	public Integer app_id;
	public Integer user_id;
	
	public RefuseApp() {
		this._T = 619;
		this._CL = "Opa__RefuseApp";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		// Any exception thrown while parsing the reply passes out of _re unchanged.
		re = new RefuseAppRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<RefuseAppRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("app_id", app_id);
		jo.put("user_id", user_id);
		return jo;
	}
}

/*
 * Builds a request carrying an app id and a user id, and turns the response JSON into a PlayAppRe
 * stored in re.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.PlayAppRe;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayApp extends ApiMethod<PlayAppRe> {
	
	public Integer app_id;
	public Integer user_id;
	
	public PlayApp() {
		this._T = 587;
		this._CL = "Opa__PlayApp";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new PlayAppRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<PlayAppRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		// Fields left null are dropped by put, so the key is absent rather than sent as null.
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("app_id", app_id);
		jo.put("user_id", user_id);
		return jo;
	}
}

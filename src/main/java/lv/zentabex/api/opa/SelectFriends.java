/*
 * Sends an app id and a uid, and parses the reply JSON into a SelectFriendsRe that stays in re
 * until the next call to _re replaces it.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.SelectFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectFriends extends ApiMethod<SelectFriendsRe> {
	
	public Integer app_id;
	public Integer uid;
	
	public SelectFriends() {
		this._T = 600;
		this._CL = "Opa__SelectFriends";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new SelectFriendsRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<SelectFriendsRe> listener) {
		// Assignment replaces any listener set earlier; only one is held at a time.
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("app_id", app_id);
		jo.put("uid", uid);
		return jo;
	}
}

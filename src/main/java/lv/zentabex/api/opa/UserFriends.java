/*
 * Sends a uid and an optional all flag on top of the fields Pg writes, and parses the reply into a
 * UserFriendsRe.
 */
package lv.zentabex.api.opa;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.opa.struct.UserFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFriends extends Pg<UserFriendsRe> {
	
	/**
	 * Leaving it null keeps "all" out of the request entirely, while true or false is sent as a
	 * JSON boolean.
	 */
	@Nullable public Boolean all;
	public Integer uid;//user id
	
	public UserFriends() {
		this._T = 468;
		this._CL = "Opa__UserFriends";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new UserFriendsRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<UserFriendsRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("all", all);
		jo.put("uid", uid);
		return jo;
	}
}

/*
 * Builds a request from a search key string and a uid on top of the fields the Pg base writes, and
 * wraps the reply in a SearchFriendsRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.opa.struct.SearchFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFriends extends Pg<SearchFriendsRe> {
	
	public String key;
	public Integer uid;
	
	public SearchFriends() {
		this._T = 789;
		this._CL = "Opa__SearchFriends";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new SearchFriendsRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<SearchFriendsRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// A null key or uid is omitted from the object, not sent as null.
		jo.put("key", key);
		jo.put("uid", uid);
		return jo;
	}
}

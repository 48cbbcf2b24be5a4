/*
 * Parameterless request with type code 4541. Only the tag is added to the base JSON, and the reply
 * becomes a GetFriendsRe in re, the type the success listener receives.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriends extends ApiMethod<GetFriendsRe> {
	public GetFriends() {
		_T = 4541;
		this._CL = "Gifts__GetFriends";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetFriendsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetFriendsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

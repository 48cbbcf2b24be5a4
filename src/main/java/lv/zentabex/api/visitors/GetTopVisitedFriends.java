/*
 * Requests the most visited friends, capped by an optional count; toJSON merges "_t" and count
 * into the base payload and _re parses the reply into GetTopVisitedFriendsRe, the same type bound
 * to the listener.
 */
package lv.zentabex.api.visitors;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.visitors.struct.GetTopVisitedFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top entries of most visited friends
 */

public class GetTopVisitedFriends extends ApiMethod<GetTopVisitedFriendsRe> {
	/** Max items to return */
	@Nullable
    public Integer count;

	public GetTopVisitedFriends() {
		_T = 936;
		_CL = "Visitors__GetTopVisitedFriends";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new GetTopVisitedFriendsRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTopVisitedFriendsRe> listener) {
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// A null count is not sent, because org.json's put removes the key when the value is null.
		data.put("count", this.count);
		
		return data;
	}
}

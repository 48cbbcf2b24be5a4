/*
 * Requests visit statistics for top friends, limited by an optional count; toJSON writes "_t" and
 * count over the base payload and _re parses the reply into GetTopFriendsRe.
 */
package lv.zentabex.api.visitors;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.visitors.struct.GetTopFriendsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Visit statistics of top friends
 */

public class GetTopFriends extends ApiMethod<GetTopFriendsRe> {
	/** Max items to return */
	@Nullable
    public Integer count;

	public GetTopFriends() {
		_T = 1274;
		_CL = "Visitors__GetTopFriends";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new GetTopFriendsRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTopFriendsRe> listener) {
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		// Leaving count null omits the key, because org.json's put removes a key whose value is
		// null.
		data.put("count", this.count);
		
		return data;
	}
}

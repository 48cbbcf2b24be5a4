/*
 * Request that sends the fids list under type code 406 and parses the reply into an AddFriendsRe
 * held in re. setOnSuccessListener stores the callback typed to that reply.
 */
package lv.zentabex.api.gifts;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.AddFriendsRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFriends extends ApiMethod<AddFriendsRe> {
	public List<Integer> fids;

	public AddFriends() {
		fids = new ArrayList<>();
		_T = 406;
		this._CL = "Gifts__AddFriends";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new AddFriendsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<AddFriendsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray fidsJSON = new JSONArray();
		// Values are written in list order, and an empty list sends an empty array.
		for (Integer fid : fids) {
			fidsJSON.put(fid);
		}
		json.put("fids", fidsJSON);
		return json;
	}
}

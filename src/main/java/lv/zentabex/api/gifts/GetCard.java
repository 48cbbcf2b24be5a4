/*
 * Request with type code 442 that sends gid and parses the reply into a CardItem in re. The
 * success listener is typed to CardItem, so callers receive the parsed reply.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.CardItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCard extends ApiMethod<CardItem> {
	public Integer gid;

	public GetCard() {
		_T = 442;
		this._CL = "Gifts__GetCard";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new CardItem(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CardItem> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("gid", gid);
		return json;
	}
}

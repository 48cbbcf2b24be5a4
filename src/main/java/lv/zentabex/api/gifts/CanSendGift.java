/*
 * Request with type code 1170 carrying uid. _re parses the reply JSON into a CanSendGiftRe stored
 * in re, and the success listener is typed to that reply.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.CanSendGiftRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CanSendGift extends ApiMethod<CanSendGiftRe> {
	public Integer uid;

	public CanSendGift() {
		_T = 1170;
		this._CL = "Gifts__CanSendGift";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new CanSendGiftRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CanSendGiftRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null uid leaves the key out, as org.json drops null values.
		json.put("uid", uid);
		return json;
	}
}

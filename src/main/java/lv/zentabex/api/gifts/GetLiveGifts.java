/*
 * Parameterless request with type code 5773 whose JSON is the base fields plus the tag. _re parses
 * the reply into a GetLiveGiftsRe in re, the type the success listener receives.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetLiveGiftsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLiveGifts extends ApiMethod<GetLiveGiftsRe> {
	public GetLiveGifts() {
		_T = 5773;
		this._CL = "Gifts__GetLiveGifts";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetLiveGiftsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetLiveGiftsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

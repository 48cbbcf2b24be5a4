/*
 * Parameterless request with type code 3358. The body is the base fields plus the tag, and _re
 * parses the reply into a GetInfoboxRe held in re for the listener typed to it.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetInfoboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInfobox extends ApiMethod<GetInfoboxRe> {
	public GetInfobox() {
		_T = 3358;
		this._CL = "Gifts__GetInfobox";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetInfoboxRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetInfoboxRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

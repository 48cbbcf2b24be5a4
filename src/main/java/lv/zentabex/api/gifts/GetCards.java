/*
 * Request with type code 441 that sends pg and three nullable fields, count, medalas and sent. The
 * reply is parsed into a GetCardsRe stored in re.
 */
package lv.zentabex.api.gifts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetCardsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCards extends ApiMethod<GetCardsRe> {
	@Nullable
	public Integer count;
	@Nullable
	public Boolean medalas;
	public Integer pg;
	@Nullable
	public Boolean sent;

	public GetCards() {
		_T = 441;
		this._CL = "Gifts__GetCards";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetCardsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetCardsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Any of these left null is omitted, since org.json removes keys put with null. pg is
		// written the same way.
		json.put("count", count);
		json.put("medalas", medalas);
		json.put("pg", pg);
		json.put("sent", sent);
		return json;
	}
}

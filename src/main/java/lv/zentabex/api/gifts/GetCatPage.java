/*
 * Request with type code 415 that sends cat and pg and parses the reply into a GetCatPageRe stored
 * in re.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetCatPageRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCatPage extends ApiMethod<GetCatPageRe> {
	public Integer cat;
	public Integer pg;

	public GetCatPage() {
		_T = 415;
		this._CL = "Gifts__GetCatPage";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetCatPageRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetCatPageRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Both values are boxed, so an unset one is left out of the request instead of being sent
		// as 0.
		json.put("cat", cat);
		json.put("pg", pg);
		return json;
	}
}

/*
 * Request for call 5895 with one page parameter, pg. _re parses the response into a pasts22
 * CardList held in re, and setOnSuccessListener stores a listener typed for that result.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts22.struct.CardList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<CardList> {

	public Integer pg;

	public GetCardList() {
		_T = 5895;
		_CL = "D\\Pasts22__GetCardList";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new lv.zentabex.api.d.pasts22.struct.CardList(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CardList> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// When pg is null, put drops the key.
		o.put("pg", pg);
		return o;
	}

}

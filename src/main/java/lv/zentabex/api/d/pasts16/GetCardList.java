/*
 * Request that sends its type number and the page field pg. _re parses the response object into a
 * GetCardListRe held in re.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts16.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<GetCardListRe> {
	public Integer pg;

	public GetCardList() {
		_T = 2564;
		_CL = "D\\Pasts16__GetCardList";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetCardListRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetCardListRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// pg is an Integer, so this goes to put(String, Object), and a null pg drops the key
		// instead of sending 0.
		json.put("pg", pg);
		return json;
	}
}

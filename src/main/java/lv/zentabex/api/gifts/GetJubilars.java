/*
 * Request with type code 4546 that sends count and pg and parses the reply into a GetJubilarsRe
 * stored in re.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetJubilarsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetJubilars extends ApiMethod<GetJubilarsRe> {
	public Integer count;
	public Integer pg;

	public GetJubilars() {
		_T = 4546;
		this._CL = "Gifts__GetJubilars";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetJubilarsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetJubilarsRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Neither field is marked nullable, but an unset one is still omitted, since org.json
		// removes a key put with null.
		json.put("count", count);
		json.put("pg", pg);
		return json;
	}
}

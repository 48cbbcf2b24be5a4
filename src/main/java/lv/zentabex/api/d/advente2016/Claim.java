/*
 * Describes a call tagged 2521 whose only parameter is day. toJSON adds the tag and day to the
 * base request, and _re wraps the response in a ClaimRe.
 */
package lv.zentabex.api.d.advente2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2016.struct.ClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Claim extends ApiMethod<ClaimRe> {
	public Claim() {
		_T = 2521;
		_CL = "D\\Advente2016__Claim";
	}
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new ClaimRe(json);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ClaimRe> listener) {
		this.successListener = listener;
	}
	public Integer day;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null day is dropped, since put removes a key whose value is null.
		json.put("day", day);
		return json;
	}

}

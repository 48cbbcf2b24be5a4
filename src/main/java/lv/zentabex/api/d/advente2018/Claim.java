/*
 * Request carrying a day and an optional data value; the reply is parsed into a ClaimRe. toJSON
 * adds "_t", data and day to the base serialization.
 */
package lv.zentabex.api.d.advente2018;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2018.struct.ClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Claim extends ApiMethod<ClaimRe> {

	public Integer day;
	/**
	 * May stay null: org.json's put removes the key when given null, so the request then has no
	 * "data" entry at all.
	 */
	@Nullable public Integer data;

	public Claim() {
		this._T = 4174;
		this._CL = "D\\Advente2018__Claim";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new ClaimRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ClaimRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		object.put("data", data);

		// A null day is dropped from the request in the same way.
		object.put("day", day);

		return object;
	}
}

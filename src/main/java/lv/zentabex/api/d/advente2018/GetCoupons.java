/*
 * Request with no parameters whose reply is parsed into a Coupons list. toJSON adds only the "_t"
 * code from the constructor to the base serialization.
 */
package lv.zentabex.api.d.advente2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2018.struct.Coupons;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCoupons extends ApiMethod<Coupons> {

	public GetCoupons() {
		this._T = 4179;
		this._CL = "D\\Advente2018__GetCoupons";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// If the reply carries a "_t" that differs from Coupons' own code, this constructor
		// throws.
		this.re = new Coupons(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Coupons> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		return object;
	}
}

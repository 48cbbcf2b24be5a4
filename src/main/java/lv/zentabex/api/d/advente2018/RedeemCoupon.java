/*
 * Request that sends one coupon id; the reply is parsed into a Status. toJSON adds "_t" and id to
 * the base serialization.
 */
package lv.zentabex.api.d.advente2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemCoupon extends ApiMethod<Status> {

	/**
	 * If this is left null, put drops the key and no "id" is sent.
	 */
	public Integer id;

	public RedeemCoupon() {
		this._T = 4184;
		this._CL = "D\\Advente2018__RedeemCoupon";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		object.put("id", id);

		return object;
	}
}

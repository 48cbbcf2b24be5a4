package lv.zentabex.api.d.advente2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2022.struct.Coupons;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameterless request. The response is parsed into Coupons, whose list may be empty.
 */
@SuppressWarnings("unused")
public class GetCoupons extends ApiMethod<Coupons> {
	public GetCoupons() {
		_T = 5885;
		_CL = "D\\Advente2022__GetCoupons";
	}

	/**
	 * Parses the response.
	 * @param json The JSON Response
	 */
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Coupons(json);
	}

	/**
	 * Sets the listener that receives the parsed response.
	 * @param onSuccessListener Returning event listener
	 */
	@Override
	public void setOnSuccessListener(OnSuccessListener<Coupons> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	/**
	 * Constructs a JSON from remote class representation
	 * @return JSON object to transfer
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// Written last, so this type id wins over any "_t" from super.toJSON().
		json.put("_t", _T);

		return json;
	}

}

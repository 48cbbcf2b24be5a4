/*
 * Request of type 701 that sends amount and price, and whose reply is parsed into
 * GetPurchaseOptionsRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.GetPurchaseOptionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPurchaseOptions extends ApiMethod<GetPurchaseOptionsRe> {

	public Integer amount;
	public Integer price;
	
	public GetPurchaseOptions() {
		
		_T = 701;
		_CL = "Opa__GetPurchaseOptions";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetPurchaseOptionsRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPurchaseOptionsRe> listener) {
		// Only assigns the shared field, so a later call replaces this listener.
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Unset values are omitted, since org.json removes keys put with null.
		json.put("amount", amount);
		json.put("price", price);
		
		return json;
	}
}

/*
 * Request that takes no parameters: toJSON adds only _t 2060 to the base JSON, and _re turns the
 * reply into a PayoutInfo.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.PayoutInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Agree to payout rules.
 */
public class AgreeToPayoutRules extends ApiMethod<PayoutInfo> {

	public AgreeToPayoutRules() {
		super();
		_T = 2060;
		_CL = "Blogs__AgreeToPayoutRules";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new PayoutInfo(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PayoutInfo> listener) {
		// Assigning replaces any listener set before, so only the latest one is kept.
		successListener = listener;
	}

	
}

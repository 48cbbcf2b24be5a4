/*
 * Parameterless request, type 2059, that reads payout information into a PayoutInfo, the same
 * reply type AgreeToPayoutRules uses.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.PayoutInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get payout information for the current user.
 */
public class GetPayoutInfo extends ApiMethod<PayoutInfo> {

	public GetPayoutInfo() {
		super();
		_T = 2059;
		_CL = "Blogs__GetPayoutInfo";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new PayoutInfo(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// _t is the only key this class adds.
		json.put("_t", _T);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PayoutInfo> listener) {
		// Replaces any listener set before.
		successListener = listener;
	}

	
}

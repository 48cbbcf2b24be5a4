/*
 * Parameterless request, type 2068, for payout actions; _re turns the reply into PayoutActions.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.PayoutActions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get payout actions data.
 */
public class GetPayoutActions extends ApiMethod<PayoutActions> {

	public GetPayoutActions() {
		super();
		_T = 2068;
		_CL = "Blogs__GetPayoutActions";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new PayoutActions(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Writes _T into _t over whatever the base JSON held, and adds no other key.
		json.put("_t", _T);
		return json;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PayoutActions> listener) {
		// Plain assignment replaces any earlier listener.
		successListener = listener;
	}

	
}

/*
 * Asks to close the visitor year service; the request has no fields beyond the base payload and
 * "_t", and the reply is read as a generic Status.
 */
package lv.zentabex.api.visitors;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Close visitor year service
 */

public class YearServiceClose extends ApiMethod<Status> {
	public YearServiceClose() {
		_T = 3667;
		_CL = "Visitors__YearServiceClose";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// Status is the same result type that YearServiceClick uses.
		re = new Status(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		
		return data;
	}
}

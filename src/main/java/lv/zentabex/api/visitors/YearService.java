/*
 * Requests info on the visitor year service; toJSON adds only "_t" to the base payload and _re
 * wraps the reply in a YearServiceRe.
 */
package lv.zentabex.api.visitors;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.visitors.struct.YearServiceRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Visitor year service info
 */

public class YearService extends ApiMethod<YearServiceRe> {
	public YearService() {
		_T = 3665;
		_CL = "Visitors__YearService";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The reply object is built from the whole response JSON passed in.
		re = new YearServiceRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<YearServiceRe> listener) {
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		
		return data;
	}
}

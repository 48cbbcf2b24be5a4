/*
 * Requests statistics of the visitor service; toJSON adds only the constructor's type number as
 * "_t" to the base payload, and _re parses the reply into Stats.
 */
package lv.zentabex.api.visitors;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.visitors.struct.Stats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Statistics of visitor service
 */

public class GetStats extends ApiMethod<Stats> {
	public GetStats() {
		_T = 1280;
		_CL = "Visitors__GetStats";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Stats(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Stats> listener) {
		// The listener is typed to Stats, matching the object _re stores.
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		
		return data;
	}
}

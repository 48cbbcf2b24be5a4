/*
 * Requests top statistics of the visitor service; the request is only the base payload with "_t"
 * from the constructor, and the reply becomes a TopStats in re.
 */
package lv.zentabex.api.visitors;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.visitors.struct.TopStats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top statistics of visitor service
 */

public class GetTopStats extends ApiMethod<TopStats> {
	public GetTopStats() {
		_T = 1303;
		_CL = "Visitors__GetTopStats";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new TopStats(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<TopStats> listener) {
		// Stores the listener typed to TopStats, the type _re produces.
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		
		return data;
	}
}

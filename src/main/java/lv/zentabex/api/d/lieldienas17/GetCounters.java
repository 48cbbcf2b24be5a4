/*
 * Describes a request tagged 2982 that takes no parameters and whose reply becomes a Counters
 * object.
 */
package lv.zentabex.api.d.lieldienas17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas17.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters() {
		super();
		this._T = 2982;
		this._CL = "D\\Lieldienas17__GetCounters";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply is passed whole to Counters, and any exception it throws escapes _re.
		re = new Counters(json);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Only the tag is added to the base fields, because the request has no parameters.
		json.put("_t", this._T);
		return json;
	}
}

/*
 * Defines the request whose reply is parsed into Counters. toJSON adds the 5913 tag to the
 * parent's JSON, and _re builds the typed result that the listener setter expects.
 */
package lv.zentabex.api.d.gads2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2022.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters() {
		_T = 5913;
		_CL = "D\\Gads2022__GetCounters";
	}

	// ========================================================
	// ApiMethod
	// ========================================================

	@Override
	public void _re(JSONObject json) throws Exception {
		// A reply whose _t is present but not 5912 throws here, and a null reply leaves every
		// Counters field null.
		re = new Counters(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		this.successListener = listener;
	}

	// ========================================================
	// JSONable
	// ========================================================

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// put replaces any _t the parent wrote, so the outgoing tag is always 5913.
		json.put("_t", _T);
		
		return json;
	}
}

/*
 * Request that sends only its type number as "_t". _re turns the response object into a Counters
 * held in re.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts16.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	public GetCounters() {
		_T = 2561;
		_CL = "D\\Pasts16__GetCounters";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Counters reads with its own type check, so a response whose "_t" differs from its type
		// throws here.
		re = new Counters(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

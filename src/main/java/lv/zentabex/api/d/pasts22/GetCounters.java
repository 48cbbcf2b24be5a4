/*
 * Parameterless request for call 5892. toJSON adds only _t to the base object, and _re wraps the
 * response in a pasts22 Counters assigned to re.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts22.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters() {
		_T = 5892;
		_CL = "D\\Pasts22__GetCounters";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The whole response object goes to the Counters constructor unchanged.
		re = new lv.zentabex.api.d.pasts22.struct.Counters(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		return o;
	}

}

/*
 * Sends a parameterless request and parses the reply into Counters. The constructor fixes the type
 * code and class label, toJSON adds that code as _t to the base serialization, and _re builds the
 * result from the reply.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	public GetCounters(){
		_T = 1729;
		_CL = "D\\Putni__GetCounters";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re = new Counters(jsonObject);
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		// super.toJSON runs first so the base fields stay in the request, and _t is then added on
		// top.
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		return result;
	}
}

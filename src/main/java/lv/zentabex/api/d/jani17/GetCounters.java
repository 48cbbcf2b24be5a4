/*
 * Describes a parameterless request tagged 3164; _re builds a Counters object from the response
 * JSON and keeps it in re, typed for the matching success listener.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani17.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters() {
		super();
		_T = 3164;
		_CL = "D\\Jani17__GetCounters";

	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Counters(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// The tag is the only field this request adds.
		json.put("_t", _T);
		return json;
	}

}

/*
 * Requests type 5016 with no parameters beyond the "_t" tag and wraps the reply in a Counters
 * object held in re.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	public GetCounters() {
		_T = 5016;
		_CL = "D\\Lieldienas20__GetCounters";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Each call replaces any earlier result, and the Counters constructor does the parsing.
		re = new Counters(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);

		return json;
	}
}

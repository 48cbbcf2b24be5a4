/*
 * Requests type 5019 with no parameters and keeps the reply, parsed into Stats, in re.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.Stats;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStats extends ApiMethod<Stats> {
	public GetStats() {
		_T = 5019;
		_CL = "D\\Lieldienas20__GetStats";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Stats(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Stats> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// Starts from the base class's JSON and then adds the type tag, since there are no request
		// fields to add.
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);

		return json;
	}
}

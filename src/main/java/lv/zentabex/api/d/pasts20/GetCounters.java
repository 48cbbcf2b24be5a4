/*
 * Request for call type 5315 with no parameters. The body is the base fields plus _t, and the
 * reply is parsed into a Counters object stored in re.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	

	public GetCounters(){
		this._T = 5315;
		this._CL = "D\\Pasts20__GetCounters";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		// Replaces any earlier result rather than merging with it.
		this.re = new Counters(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		return json;
	}
}

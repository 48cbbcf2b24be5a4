/*
 * Request that sends only its type code. The reply is wrapped in a Counters object stored in re,
 * and the listener set here receives that object.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2021.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters() {
		_T = 0x1563;
		_CL = "D\\Hokejs2021__GetCounters";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// Any exception thrown while building Counters, such as a type mismatch, propagates from
		// _re.
		this.re = new Counters(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		// Adds the constructor's type code to whatever super.toJSON produced.
		res.put("_t", this._T);
		return res;
	}

}

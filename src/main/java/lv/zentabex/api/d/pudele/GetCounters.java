/*
 * Requests the counters with nothing beyond the inherited payload and "_t". _re turns the reply
 * JSON into a Counters object, and any exception its constructor throws propagates out of _re.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets counters
 */

public class GetCounters extends ApiMethod<Counters>{

	public GetCounters() {
		_T = 3498;
		_CL = "D\\Pudele__GetCounters";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new Counters(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		return ret;
	}
}

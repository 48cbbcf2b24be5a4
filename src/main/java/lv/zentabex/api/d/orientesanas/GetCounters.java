/*
 * Requests data with only the base JSON and "_t", then wraps the reply in a Counters object that
 * becomes re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	
	public GetCounters() {
		_T=2151;
		_CL="D\\Orientesanas__GetCounters";
	}

	public void _re(JSONObject data) throws Exception {
		// Passes the full reply object to Counters unchanged.
		re=new Counters(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< Counters> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		return data;
	}

}

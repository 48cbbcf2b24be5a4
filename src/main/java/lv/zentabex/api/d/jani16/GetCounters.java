/*
 * Sends no parameters of its own, only the type code in "_t", and parses the reply into a Counters
 * object kept in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani16.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters(){
		_T = 1987;
		_CL = "D\\Jani16__GetCounters";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		// If the Counters constructor throws, the exception leaves _re before re is assigned, so
		// re keeps its earlier value.
		re = new Counters(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		return req;
	}
}

/*
 * Describes a parameterless API request whose reply is parsed into a Counters struct. The request
 * JSON is the base JSON plus "_t" set to 5046.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters>
{
	public GetCounters() {
		_T = 5046;
		_CL = "D\\Bites__GetCounters";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// Any exception from the Counters constructor propagates out of _re, which declares throws
		// Exception.
		re = new Counters(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}

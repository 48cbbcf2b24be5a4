/*
 * Requests the counters by adding just the type code to the base JSON, and parses the reply into a
 * Counters struct.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Romantikas skaitītāju iegūšana
 */
public class GetCounters extends ApiMethod<Counters>
{
	@Override
	public void _re(JSONObject response) throws Exception {
		// The Counters constructor throws when the reply carries a "_t" other than the Counters
		// type code.
		re = new Counters(response);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		return json;
	}

	public GetCounters(){
		_T = 4141;
		_CL = "D\\Romantika__GetCounters";
	}
}

/*
 * An API call tagged 5101 whose request carries an optional "from" string and whose reply _re
 * turns into a Counters object stored in re.
 */
package lv.zentabex.api.d.ligo20;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ligo20.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	@Nullable public String from;

	public GetCounters() {
		_T = 5101;
		_CL = "D\\Ligo20__GetCounters";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Counters(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> s) {
		successListener = s;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null from is removed by put, so it is left out of the request.
		json.put("from", from);
		return json;
	}
}

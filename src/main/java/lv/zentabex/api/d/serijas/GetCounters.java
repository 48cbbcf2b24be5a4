/*
 * Sends _t and an optional ep and parses the reply into a CountersRe kept in re.
 */
package lv.zentabex.api.d.serijas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.CountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<CountersRe> {
	public GetCounters() {
		_T = 5142;
		_CL = "D\\Serijas__GetCounters";
	}

	@Nullable public Integer ep;

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new CountersRe(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CountersRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("ep", ep);
		
		return data;
	}

}

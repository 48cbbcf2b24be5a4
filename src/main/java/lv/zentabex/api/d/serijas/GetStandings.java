/*
 * Sends a request with only _t, taken from the _T value set in the constructor, and parses the
 * reply into a Standings object held in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.Standings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStandings extends ApiMethod<Standings> {
	public GetStandings() {
		_T = 5154;
		_CL = "D\\Serijas__GetStandings";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		// Each call replaces re; no earlier result is kept.
		re = new Standings(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Standings> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		
		return data;
	}

}

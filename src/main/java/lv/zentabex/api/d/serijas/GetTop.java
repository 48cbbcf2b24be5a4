/*
 * Sends _t, fr and pg and parses the reply into a Top held in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<Top> {
	public GetTop() {
		_T = 5157;
		_CL = "D\\Serijas__GetTop";
	}

	/** Get friends top */
	public Boolean fr;
	/** Paging control */
	public Integer pg;

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new Top(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Top> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// A null fr or pg is left out of the request, not sent as false or zero, since put drops
		// null values.
		data.put("fr", fr);
		data.put("pg", pg);
		
		return data;
	}

}

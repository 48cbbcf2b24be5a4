/*
 * Sends _t with the ep value and parses the reply into a SpinRe kept in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.SpinRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Spin extends ApiMethod<SpinRe> {
	public Spin() {
		_T = 5152;
		_CL = "D\\Serijas__Spin";
	}

	public Integer ep;

	@Override
	public void _re(JSONObject data) throws Exception {
		// If the SpinRe constructor throws, re keeps its previous value and the exception
		// propagates to the caller of _re.
		re = new SpinRe(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SpinRe> listener) {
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

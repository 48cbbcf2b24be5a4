/*
 * Sends type 5029 with no parameters and parses the reply as the shared base Status struct rather
 * than a lieldienas20 type.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinningTheWheel extends ApiMethod<Status> {
	public SpinningTheWheel() {
		_T = 5029;
		_CL = "D\\Lieldienas20__SpinningTheWheel";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Status comes from lv.zentabex.api.base.struct, so its fields are defined outside this
		// package.
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);

		return json;
	}
}

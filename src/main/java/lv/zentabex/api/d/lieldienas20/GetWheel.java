/*
 * Requests type 5028 with no arguments and stores the reply, parsed as Wheel, in re.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.Wheel;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWheel extends ApiMethod<Wheel> {
	public GetWheel() {
		_T = 5028;
		_CL = "D\\Lieldienas20__GetWheel";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// SpinningTheWheel, by contrast, gets back only a base Status.
		re = new Wheel(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Wheel> successListener) {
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

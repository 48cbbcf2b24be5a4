/*
 * Builds a request with type code 1224 that sends a costume number and receives a Status. toJSON
 * adds "_t" and "costume" to the base JSON, and _re wraps the reply in Status.
 */
package lv.zentabex.api.d.ledusziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCostume extends ApiMethod<Status> {
	public Integer costume;

	public SetCostume() {
		_T = 1224;
		_CL = "D\\Ledusziedi__SetCostume";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// costume is read when toJSON runs, so set it beforehand; a null value drops the key.
		json.put("costume", costume);
		return json;
	}
}

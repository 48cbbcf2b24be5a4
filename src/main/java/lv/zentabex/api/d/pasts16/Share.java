/*
 * Request that sends only its type number as "_t". _re reads the response into a Status held in
 * re.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status> {
	public Share() {
		_T = 2635;
		_CL = "D\\Pasts16__Share";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Status reads the response object directly, and no request fields are involved.
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

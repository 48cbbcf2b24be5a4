/*
 * Request that carries a single accept flag under its type code. The response body is discarded
 * and re is left null.
 */
package lv.zentabex.api.d.kisscam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AcceptRules extends ApiMethod<ApiStruct> {

	public Boolean accept;

	public AcceptRules() {
		_T = 2796;
		_CL = "D\\Kisscam__AcceptRules";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null accept removes the key, so the flag is left out of the request.
		json.put("accept", accept);
		return json;
	}
}

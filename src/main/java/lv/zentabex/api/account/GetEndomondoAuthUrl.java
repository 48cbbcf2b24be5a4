/*
 * Sends a callback string with "_t" (1048) and parses the reply into a GetEndomondoAuthUrlRe
 * stored in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.GetEndomondoAuthUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEndomondoAuthUrl extends ApiMethod<GetEndomondoAuthUrlRe> {

	public String callback;

	public GetEndomondoAuthUrl() {
		super();
		_T = 1048;
		_CL = "Account__GetEndomondoAuthUrl";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new GetEndomondoAuthUrlRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetEndomondoAuthUrlRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// Written after "_t", so a base key named "callback" would be replaced by this value.
		out.put("callback", callback);
		return out;
	}

}

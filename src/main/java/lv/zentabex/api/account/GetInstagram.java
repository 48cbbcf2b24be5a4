/*
 * Parameterless request that adds only "_t" (1031) to the base JSON; the reply is parsed into the
 * result type named in the class header and kept in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.Instagram;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInstagram extends ApiMethod<Instagram> {


	public GetInstagram() {
		super();
		_T = 1031;
		_CL = "Account__GetInstagram";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Instagram(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Instagram> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put replaces an existing "_t", so 1031 is sent.
		out.put("_t", _T);
		return out;
	}



}

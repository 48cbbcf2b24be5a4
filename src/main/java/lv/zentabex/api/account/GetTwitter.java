/*
 * Parameterless request adding only "_t" (1030) to the base JSON; the reply is parsed into the
 * result type named in the class header and stored in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.Twitter;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTwitter extends ApiMethod<Twitter> {


	public GetTwitter() {
		super();
		_T = 1030;
		_CL = "Account__GetTwitter";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Twitter(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Twitter> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put replaces any "_t" already present, so 1030 goes out.
		out.put("_t", _T);
		return out;
	}



}

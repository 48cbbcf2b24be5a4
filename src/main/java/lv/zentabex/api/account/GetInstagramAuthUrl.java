/*
 * Sends a callback string and an optional integer uid with "_t" (1044), and parses the reply into
 * a GetInstagramAuthUrlRe stored in re.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.GetInstagramAuthUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInstagramAuthUrl extends ApiMethod<GetInstagramAuthUrlRe> {

	public String callback;
	@Nullable
	public Integer uid;

	public GetInstagramAuthUrl() {
		super();
		_T = 1044;
		_CL = "Account__GetInstagramAuthUrl";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new GetInstagramAuthUrlRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetInstagramAuthUrlRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		out.put("callback", callback);
		// Keys written later replace earlier ones of the same name, so these two win over anything
		// the base JSON set.
		out.put("uid", uid);
		return out;
	}

}

/*
 * Sends an optional invite code under "inviteCode" with "_t" (4538) and parses the reply into a
 * CreateData held in re.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.CreateData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCreateData extends ApiMethod<CreateData> {

	@Nullable
	public String inviteCode;

	public GetCreateData() {
		super();
		_T = 4538;
		_CL = "Account__GetCreateData";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new CreateData(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CreateData> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// When inviteCode is null, org.json removes the key, so the request then carries only "_t"
		// beyond the base JSON.
		out.put("inviteCode", inviteCode);
		return out;
	}

}

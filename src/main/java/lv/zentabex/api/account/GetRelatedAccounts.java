/*
 * Parameterless request: toJSON contributes only "_t" (5779) on top of the base JSON, and the
 * reply is parsed into a GetRelatedAccountsRe assigned to re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.GetRelatedAccountsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRelatedAccounts extends ApiMethod<GetRelatedAccountsRe> {


	public GetRelatedAccounts() {
		super();
		_T = 5779;
		_CL = "Account__GetRelatedAccounts";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new GetRelatedAccountsRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetRelatedAccountsRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put overwrites any "_t" the base object set.
		out.put("_t", _T);
		return out;
	}



}

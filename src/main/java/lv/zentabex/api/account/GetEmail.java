/*
 * Parameterless request: toJSON adds "_t" (4848) to the base JSON, and _re parses the reply into a
 * GetEmailRe assigned to re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.GetEmailRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEmail extends ApiMethod<GetEmailRe> {


	public GetEmail() {
		super();
		_T = 4848;
		_CL = "Account__GetEmail";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new GetEmailRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetEmailRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put overwrites any "_t" from the base object with 4848.
		out.put("_t", _T);
		return out;
	}



}

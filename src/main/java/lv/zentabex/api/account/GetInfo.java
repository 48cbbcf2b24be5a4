/*
 * Parameterless request: toJSON adds "_t" (4561) to the base JSON, and _re parses the reply into
 * an Info stored in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.Info;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInfo extends ApiMethod<Info> {


	public GetInfo() {
		super();
		_T = 4561;
		_CL = "Account__GetInfo";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Info(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Info> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put overwrites any "_t" already set by the base object.
		out.put("_t", _T);
		return out;
	}



}

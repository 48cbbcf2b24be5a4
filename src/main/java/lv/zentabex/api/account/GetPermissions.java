/*
 * Parameterless request: toJSON adds only "_t" (4747) to the base JSON, and _re parses the reply
 * into a Permissions object held in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.Permissions;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPermissions extends ApiMethod<Permissions> {


	public GetPermissions() {
		super();
		_T = 4747;
		_CL = "Account__GetPermissions";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Permissions(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Permissions> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put overwrites any "_t" in the base object with 4747.
		out.put("_t", _T);
		return out;
	}



}

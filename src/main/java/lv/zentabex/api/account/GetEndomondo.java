/*
 * Parameterless request adding only "_t" (1032) to the base JSON; the reply is parsed into the
 * result type named in the class header and kept in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.Endomondo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEndomondo extends ApiMethod<Endomondo> {


	public GetEndomondo() {
		super();
		_T = 1032;
		_CL = "Account__GetEndomondo";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Endomondo(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Endomondo> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put replaces an existing "_t" key, so the sent value is 1032.
		out.put("_t", _T);
		return out;
	}



}

/*
 * Parameterless request adding "_t" (968) to the base JSON; _re wraps the reply in a Phone stored
 * in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.Phone;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPhone extends ApiMethod<Phone> {


	public GetPhone() {
		super();
		_T = 968;
		_CL = "Account__GetPhone";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Phone(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Phone> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put replaces an existing "_t", so 968 is sent.
		out.put("_t", _T);
		return out;
	}



}

/*
 * Parameterless request that adds only "_t" (980) to the base JSON; _re parses the reply into a
 * Countries object held in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.Countries;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCountries extends ApiMethod<Countries> {


	public GetCountries() {
		super();
		_T = 980;
		_CL = "Account__GetCountries";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Countries(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Countries> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put replaces any "_t" already present in the base object.
		out.put("_t", _T);
		return out;
	}



}

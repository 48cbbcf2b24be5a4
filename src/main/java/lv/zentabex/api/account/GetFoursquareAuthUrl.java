/*
 * Sends a callback string with "_t" (1046) and parses the reply into a GetFoursquareAuthUrlRe
 * stored in re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.GetFoursquareAuthUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFoursquareAuthUrl extends ApiMethod<GetFoursquareAuthUrlRe> {

	public String callback;

	public GetFoursquareAuthUrl() {
		super();
		_T = 1046;
		_CL = "Account__GetFoursquareAuthUrl";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new GetFoursquareAuthUrlRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetFoursquareAuthUrlRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// Set after "_t", so it overwrites any "callback" key in the base object.
		out.put("callback", callback);
		return out;
	}

}

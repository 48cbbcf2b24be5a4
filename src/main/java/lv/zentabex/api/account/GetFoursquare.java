/*
 * Parameterless request adding only "_t" (1033) to the base JSON; the reply is parsed into the
 * result type named in the class header and assigned to re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.Foursquare;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFoursquare extends ApiMethod<Foursquare> {


	public GetFoursquare() {
		super();
		_T = 1033;
		_CL = "Account__GetFoursquare";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Foursquare(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Foursquare> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// put replaces any "_t" the base object held, so 1033 is what goes out.
		out.put("_t", _T);
		return out;
	}



}

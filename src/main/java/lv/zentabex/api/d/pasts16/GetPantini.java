/*
 * Request that sends only its type number. _re parses the response into a GetPantiniRe, a list of
 * strings held in re.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts16.struct.GetPantiniRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<GetPantiniRe> {
	public GetPantini() {
		_T = 2567;
		_CL = "D\\Pasts16__GetPantini";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// GetPantiniRe throws if the response carries a "_t" different from its own type.
		re = new GetPantiniRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPantiniRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

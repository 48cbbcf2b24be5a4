/*
 * A call tagged 5092 that takes no parameters. toJSON adds only "_t" to what the base class
 * writes, and _re parses the reply into GetPantiniRe, stored in re.
 */
package lv.zentabex.api.d.ligo20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ligo20.struct.GetPantiniRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<GetPantiniRe> {
	public GetPantini() {
		_T = 5092;
		_CL = "D\\Ligo20__GetPantini";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetPantiniRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPantiniRe> s) {
		successListener = s;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

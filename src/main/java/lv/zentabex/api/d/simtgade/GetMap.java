/*
 * Parameterless request tagged 4168 whose reply _re parses into a GetMapRe; toJSON adds only "_t"
 * to what ApiMethod already builds, and setOnSuccessListener stores a listener typed for GetMapRe.
 */
package lv.zentabex.api.d.simtgade;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.simtgade.struct.GetMapRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMap extends ApiMethod<GetMapRe>
{
	{
		_T = 4168;
		_CL = "D\\Simtgade__GetMap";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetMapRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMapRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

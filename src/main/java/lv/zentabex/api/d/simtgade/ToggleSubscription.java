/*
 * Parameterless request tagged 4104 whose toJSON adds only "_t" to the base object.
 */
package lv.zentabex.api.d.simtgade;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct>
{
	{
		_T = 4104;
		_CL = "D\\Simtgade__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply body is ignored: every reply leaves the result null, so nothing typed comes
		// back from this call.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		return json;
	}
}

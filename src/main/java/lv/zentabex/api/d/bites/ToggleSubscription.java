/*
 * Describes a parameterless API request with _T 5044 that parses nothing from the reply.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct>
{
	public ToggleSubscription() {
		_T = 5044;
		_CL = "D\\Bites__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		// The body is the base JSON plus "_t", with no other parameters to send.
		json.put("_t", _T);
		return json;
	}

}

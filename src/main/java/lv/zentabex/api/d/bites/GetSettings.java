/*
 * Describes a parameterless API request that reads a Settings struct back, the same reply type
 * SetSettings uses.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings>
{
	public GetSettings() {
		_T = 5049;
		_CL = "D\\Bites__GetSettings";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// Whatever the Settings constructor throws propagates out of _re.
		re = new Settings(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}

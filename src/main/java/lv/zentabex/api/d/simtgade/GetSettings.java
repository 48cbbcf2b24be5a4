/*
 * Parameterless request tagged 4169 whose reply _re turns into a Settings; the same Settings shape
 * can also arrive nested inside a GetPicsRe reply.
 */
package lv.zentabex.api.d.simtgade;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.simtgade.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get settings
 */
public class GetSettings extends ApiMethod<Settings>
{
	{
		_T = 4169;
		_CL = "D\\Simtgade__GetSettings";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Settings(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

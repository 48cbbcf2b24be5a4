/*
 * Describes an API request that sends four optional settings fields and reads back a Settings
 * struct, the same reply type GetSettings uses.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings>
{
	public Integer age_from;
	public Integer age_to;
	public Boolean frfr;
	public Integer sex;

	public SetSettings() {
		_T = 5048;
		_CL = "D\\Bites__SetSettings";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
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
		// Each value is boxed, so only the fields a caller sets appear in the body, because
		// org.json drops null ones.
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		json.put("frfr", frfr);
		json.put("sex", sex);
		return json;
	}

}

/*
 * Requests the stored settings by adding just the type code to the base JSON, and parses the reply
 * into a Settings struct, the same type SetSettings returns.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iestatījumu iegūšana.
 *
 */
public class GetSettings extends ApiMethod<Settings>
{
	@Override
	public void _re(JSONObject response) throws Exception {
		// Throws if the reply's "_t" differs from the Settings type code.
		re = new Settings(response);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		return json;
	}

	public GetSettings(){
		_T = 4144;
		_CL = "D\\Romantika__GetSettings";
	}
}

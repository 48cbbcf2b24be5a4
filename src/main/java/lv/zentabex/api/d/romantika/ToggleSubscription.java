/*
 * Adds just the type code to the base JSON, with no parameters; the reply body is not read and re
 * is set to null.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maina subskripciju.
 *
 */
public class ToggleSubscription extends ApiMethod<ApiStruct>
{
	@Override
	public void _re(JSONObject response) throws Exception {
		// The response is not inspected, so unlike the struct-returning methods no "_t" check
		// happens here.
		re = null;

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		return json;
	}

	public ToggleSubscription(){
		_T = 4142;
		_CL = "D\\Romantika__ToggleSubscription";
	}
}

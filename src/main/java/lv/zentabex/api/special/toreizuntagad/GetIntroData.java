/*
 * Builds a parameterless GetIntroData request: toJSON adds "_t" = 574 to the base ApiMethod JSON.
 * _re ignores the response, so re stays null.
 */
package lv.zentabex.api.special.toreizuntagad;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroData extends ApiMethod<ApiStruct> {

	public GetIntroData() {
		this._T = 574;
		this._CL = "Special\\Toreizuntagad__GetIntroData";

	}

	@Override
	public void _re(JSONObject object) throws Exception {
		// The object argument is never read; the result slot is cleared instead of parsed.
		re = null;
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", this._T);

		return object;
	}

}

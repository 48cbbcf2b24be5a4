/*
 * Request for "Special\Soliprieksa__GetIntro" that sends no parameters of its own. toJSON adds
 * only the type code 3487 under "_t" to what the base class emits, and _re discards the reply, so
 * no typed result is produced.
 */
package lv.zentabex.api.special.soliprieksa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa__GetIntro"
 */
public class GetIntro extends ApiMethod<ApiStruct> {

	public GetIntro() {
		super();
		this._T = 3487;
		this._CL = "Special\\Soliprieksa__GetIntro";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The response body is ignored, so re stays null whatever comes back.
		this.re = null; // void
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}

/*
 * Request for "Special\Soliprieksa__StartGame" with no parameters of its own. toJSON adds only the
 * type code 3466 under "_t" to the base class JSON, and _re ignores the reply, leaving no parsed
 * result.
 */
package lv.zentabex.api.special.soliprieksa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa__StartGame"
 */
public class StartGame extends ApiMethod<ApiStruct> {

	public StartGame() {
		super();
		this._T = 3466;
		this._CL = "Special\\Soliprieksa__StartGame";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The reply content is never read, so re is always null after this call.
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

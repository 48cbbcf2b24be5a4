/*
 * Request for "Special\Soliprieksa2018__StartGame" with no parameters of its own. toJSON adds the
 * type code 4044 under "_t" to the base class JSON, and _re ignores the reply, so no result object
 * exists.
 */
package lv.zentabex.api.special.soliprieksa2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String code: "Special\Soliprieksa2018__StartGame"
 */
public class StartGame extends ApiMethod<ApiStruct> {

	public StartGame() {
		super();
		this._T = 4044;
		this._CL = "Special\\Soliprieksa2018__StartGame";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// Nothing from the reply is kept, so re stays null after every call.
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

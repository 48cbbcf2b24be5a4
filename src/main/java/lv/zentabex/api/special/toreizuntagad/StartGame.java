/*
 * Builds a StartGame request with one optional flag, follow. toJSON writes it and "_t" = 573 onto
 * the base ApiMethod JSON, while _re leaves re null.
 */
package lv.zentabex.api.special.toreizuntagad;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

	public Boolean follow;

	public StartGame() {
		this._T = 573;
		this._CL = "Special\\Toreizuntagad__StartGame";

	}

	@Override
	public void _re(JSONObject object) throws Exception {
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

		// A null follow drops the key, because org.json's put treats null as removal, so the flag
		// is sent only when it has been set.
		object.put("follow", follow);
		return object;
	}

}

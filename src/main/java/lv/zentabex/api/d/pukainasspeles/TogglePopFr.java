/*
 * Sends a request with no parameters of its own and reads the reply back as Settings. toJSON only
 * adds the type code to the base JSON.
 */
package lv.zentabex.api.d.pukainasspeles;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class TogglePopFr extends ApiMethod<Settings> {

	public TogglePopFr() {
		_T = 5288;
		_CL = "D\\Pukainasspeles__TogglePopFr";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		// The whole response object becomes a new Settings held in re.
		re = new Settings(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);

		return resp;
	}
}

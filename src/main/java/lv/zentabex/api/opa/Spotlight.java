/*
 * Sends only the base fields plus "_t", with no parameters of its own, and turns the reply JSON
 * into a SpotlightRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.SpotlightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Spotlight extends ApiMethod<SpotlightRe> {
	
	public Spotlight() {
		this._T = 669;
		this._CL = "Opa__Spotlight";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new SpotlightRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<SpotlightRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		// Starts from the base object so its fields are kept.
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		return jo;
	}
}

/*
 * Parameterless request that sends only its type code and whatever the base toJSON adds. It then
 * parses the response JSON into a SpotlightRe for listeners typed to receive it.
 */
package lv.zentabex.api.d.kisscam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kisscam.struct.SpotlightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Spotlight extends ApiMethod<SpotlightRe> {

	public Spotlight() {
		_T = 1435;
		_CL = "D\\Kisscam__Spotlight";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new SpotlightRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SpotlightRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

/*
 * Paged request, built on Pg, of type 615 with no fields of its own. The reply becomes a LatestRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.opa.struct.LatestRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Latest extends Pg<LatestRe> {

	public Latest() {
		
		_T = 615;
		_CL = "Opa__Latest";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new LatestRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<LatestRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		// Only "_t" is added on top of the object from Pg's toJSON.
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		return json;
	}
}

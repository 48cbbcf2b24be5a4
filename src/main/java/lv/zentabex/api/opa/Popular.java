/*
 * Request with no fields of its own beyond the base ones; the response JSON is parsed into a
 * PopularRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.opa.struct.PopularRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Popular extends Pg<PopularRe> {
	
	public Popular() {
		this._T = 612;
		this._CL = "Opa__Popular";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new PopularRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<PopularRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		// Written after super.toJSON(), so this value replaces any "_t" entry the base already
		// added.
		jo.put("_t", _T);
		return jo;
	}
}

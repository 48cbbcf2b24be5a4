/*
 * Builds a request with no parameters, under "_t" 5947, whose reply _re parses into a Status in
 * re. toJSON adds nothing beyond the base fields and "_t".
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class StopAutoPayment extends ApiMethod<Status> {

	public StopAutoPayment() {
		super();
		this._T = 5947;
		this._CL = "D\\Luste__StopAutoPayment";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

}

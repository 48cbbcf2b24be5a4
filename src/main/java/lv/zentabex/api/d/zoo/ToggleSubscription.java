/*
 * Request sending the subscribe flag and parsing the reply into the shared Status struct rather
 * than a zoo-specific one.
 */
package lv.zentabex.api.d.zoo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * REQUEST:
 * - subscribe: Boolean<br>
 * <br>
 * RETURNS:
 * - {@link Status}
 */
public class ToggleSubscription extends ApiMethod<Status>  {

	/** 
	* @see lv.zentabex.api.base.struct.Status
	*/
	public ToggleSubscription() {
		_T = 1093;
		_CL = "D\\Zoo__ToggleSubscription";
	}

	public Boolean subscribe;

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> responseCallback) {
		this.successListener = responseCallback;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// With subscribe left null, org.json drops the key, so the request carries no "subscribe"
		// entry at all rather than false.
		json.put("subscribe", subscribe);
		return json;
	}
}

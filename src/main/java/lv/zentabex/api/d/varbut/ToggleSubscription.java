/*
 * Builds a request whose body adds only the type code to what the parent's toJSON writes, with no
 * fields of its own.
 */
package lv.zentabex.api.d.varbut;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription() {
		this._T = 5780;
		this._CL = "D\\Varbut__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject i) throws Exception{
		// The response body is never read and re is set to null, so no result object is built from
		// the reply.
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> rl){
		this.successListener = rl;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", this._T);
		return o;
	}
}

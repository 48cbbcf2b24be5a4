/*
 * Request for call type 5313 with no parameters. It sends only the base fields and _t and, like
 * MarkSeen, leaves re null whatever the reply holds.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
	

	public ToggleSubscription(){
		this._T = 5313;
		this._CL = "D\\Pasts20__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		// The reply carries nothing this request reads, so no result struct is built.
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		return json;
	}
}

/*
 * Request for call type 5367 that sends one id. Its result type is the bare ApiStruct, and _re
 * discards the reply.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkSeen extends ApiMethod<ApiStruct> {
	
	public Integer id;

	public MarkSeen(){
		this._T = 5367;
		this._CL = "D\\Pasts20__MarkSeen";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		// The response body is ignored, so re holds null whatever the server returns.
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
		json.put("id", this.id);
		return json;
	}
}

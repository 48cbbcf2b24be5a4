/*
 * Builds a request tagged 5228 that carries no parameters and keeps no result. toJSON writes only
 * the tag, and _re sets re to null whatever the reply holds.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct>{

	public ToggleSubscription(){
		super();
		_T=5228;
		_CL="D\\Nedarbi__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// The received object is ignored, so re stays null after every reply.
		this.re=null;
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		return jsonObject;
	}
}

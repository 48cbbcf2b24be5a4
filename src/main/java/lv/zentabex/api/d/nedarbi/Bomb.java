/*
 * Builds a request tagged 5253 that carries no parameters and keeps no result. toJSON adds only
 * the tag, and _re discards the reply by setting re to null.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Bomb extends ApiMethod<ApiStruct>{

	public Bomb(){
		super();
		_T=5253;
		_CL="D\\Nedarbi__Bomb";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// The incoming object is ignored, so re stays null whatever the reply contains.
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

/*
 * Builds the request that sends kw together with "_t" 5954. Its _re always clears re, so a success
 * leaves no result struct.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Did extends ApiMethod<ApiStruct> {

	public Did() {
		super();
		this._T = 5954;
		this._CL = "D\\Luste__Did";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("kw", this.kw);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = null;
	}

	/**
	 * When kw is null it is dropped from the JSON, because org.json removes null-valued keys.
	 */
	public String kw;

}

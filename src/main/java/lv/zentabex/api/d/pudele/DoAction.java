/*
 * Builds the request that reports a user action named by kw. toJSON merges the inherited payload
 * with "_t" and "kw", and _re discards the response body, leaving re null.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports an action of the user. The response carries no data.
 */

public class DoAction extends ApiMethod<ApiStruct>{

	/* Action identifier */
	public String kw;
	
	public DoAction() {
		_T = 3582;
		_CL = "D\\Pudele__DoAction";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = null;
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// If kw is null, org.json's put removes the key instead of sending a null value.
		ret.put("kw", kw);
		return ret;
	}
}

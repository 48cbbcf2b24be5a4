/*
 * Sends only the type code over the parent's fields and discards the reply, so no parsed result is
 * kept in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

	public ToggleSubscription(){
		_T = 2081;
		_CL = "D\\Jani16__ToggleSubscription";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		// The response JSON is not read, and any previous result in re is cleared.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		return req;
	}
}

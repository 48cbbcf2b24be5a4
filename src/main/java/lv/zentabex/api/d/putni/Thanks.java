/*
 * Sends an id with the request and keeps nothing from the reply. toJSON writes the type code and
 * id, while _re ignores the reply body.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<ApiStruct> {
	public Integer id;
	public Thanks(){
		_T = 1743;
		_CL = "D\\Putni__Thanks";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// The reply content is discarded, so re stays null whatever the reply contains.
		this.re = null;
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("id", id);
		return result;
	}
}

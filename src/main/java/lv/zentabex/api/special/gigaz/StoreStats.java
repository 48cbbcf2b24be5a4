/*
 * Sends a single kw string after the "_t" tag. _re sets re to null, so the reply body is not kept.
 */
package lv.zentabex.api.special.gigaz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStats extends ApiMethod<ApiStruct> {

	public String kw;
	
	public StoreStats() {
		_T = 2934;
		_CL = "Special\\Gigaz__StoreStats";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(
			OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		
		// A null kw is left out of the request, since org.json put drops null values.
		object.put("kw", kw);
		
		return object;
	}
}

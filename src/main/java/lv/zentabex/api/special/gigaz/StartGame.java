/*
 * Request carrying the follow and say flags, typed on the base ApiStruct. _re ignores the reply
 * and sets re to null, so no parsed result is kept.
 */
package lv.zentabex.api.special.gigaz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

	public Boolean follow;
	public Boolean say;
	
	public StartGame() {
		_T = 2905;
		_CL = "Special\\Gigaz__StartGame";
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
		
		// Null flags are left out of the request, since org.json put drops null values.
		object.put("follow", follow);
		
		object.put("say", say);
		
		return object;
	}
}

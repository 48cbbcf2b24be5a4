/*
 * Request of type 602 that sends app_id and user_id, and whose reply becomes a
 * FriendsNotPlayingRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.FriendsNotPlayingRe;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendsNotPlaying extends ApiMethod<FriendsNotPlayingRe> {

	public Integer app_id;
	public Integer user_id;
	
	public FriendsNotPlaying() {
		
		// _T is also the value toJSON writes as "_t", so both stay in step.
		_T = 602;
		_CL = "Opa__FriendsNotPlaying";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new FriendsNotPlayingRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<FriendsNotPlayingRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null value here removes the key rather than writing JSON null.
		json.put("app_id", app_id);
		json.put("user_id", user_id);
		
		return json;
	}
}

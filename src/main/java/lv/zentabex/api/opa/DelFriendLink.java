/*
 * Request of type 517 that sends fid and uid and parses the reply into DelFriendLinkRe through
 * _re.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.DelFriendLinkRe;

import org.json.JSONException;
import org.json.JSONObject;

public class DelFriendLink extends ApiMethod<DelFriendLinkRe> {

	public Integer fid;
	public Integer uid;
	
	public DelFriendLink() {
		
		_T = 517;
		_CL = "Opa__DelFriendLink";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Builds a fresh reply object each time and overwrites re. Parse errors are thrown to the
		// caller.
		re = new DelFriendLinkRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<DelFriendLinkRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Both ids are optional at the JSON level: a null one leaves its key out.
		json.put("fid", fid);
		json.put("uid", uid);
		
		return json;
	}
}

/*
 * Sends two user ids, the inviter and the receiver, under keys that match the field names, and
 * parses the reply into a SetFriendLinkRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.SetFriendLinkRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SetFriendLink extends ApiMethod<SetFriendLinkRe> {
	
	public Integer inviterUid;
	public Integer receiverUid;
	
	public SetFriendLink() {
		this._T = 479;
		this._CL = "Opa__SetFriendLink";
	}
	
	@Override
	public void _re(JSONObject data) throws Exception {
		re = new SetFriendLinkRe(data);
	}
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<SetFriendLinkRe> listener) {
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		// The base object comes first, so these puts can overwrite any same-named keys it holds.
		jo.put("_t", _T);
		jo.put("inviterUid", inviterUid);
		jo.put("receiverUid", receiverUid);
		return jo;
	}
}

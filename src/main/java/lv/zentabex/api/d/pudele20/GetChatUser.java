/*
 * Request tagged 4958 with no parameters beyond those the base toJSON adds. _re parses the reply
 * into a ChatUser stored in re, and setOnSuccessListener keeps a listener typed to that result.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.ChatUser;

import org.json.JSONException;
import org.json.JSONObject;

public class GetChatUser extends ApiMethod<ChatUser> {

	public GetChatUser()
	{
		super();
		_T = 4958;
		_CL = "D\\Pudele20__GetChatUser";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ChatUser> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new ChatUser(jo);
	}
}

/*
 * Request tagged 4890 that looks up a conversation by uid. toJSON adds "_t" and uid to the base
 * fields, and _re parses the reply into a Conversation held in re.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConversationByUid extends ApiMethod<Conversation> {

	public Integer uid;

	public GetConversationByUid()
	{
		super();
		_T = 4890;
		_CL = "D\\Pudele20__GetConversationByUid";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null uid omits the key, because org.json removes null entries.
		o.put("uid", uid);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Conversation> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new Conversation(jo);
	}
}

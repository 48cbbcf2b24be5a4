/*
 * Sends a message to a conversation. toJSON writes cid, text and type next to "_t" on top of the
 * inherited payload, and _re parses the reply into a Message stored in re.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send message to conversation.
 */

public class SendMessage extends ApiMethod<Message>{

	/* Conversation id to be used */
	public Integer cid;
	/* Message text */
	public String text;
	/* Message type */
	public Integer type;
	
	public SendMessage() {
		_T = 3539;
		_CL = "D\\Pudele__SendMessage";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new Message(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Message> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// Any of these three fields left null is omitted from the JSON instead of being sent as
		// null.
		ret.put("cid", cid);
		ret.put("text", text);
		ret.put("type", type);
		return ret;
	}
}

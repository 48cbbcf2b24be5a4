/*
 * Requests a page of messages from one conversation. cid and pg go into the payload next to "_t",
 * and _re parses the reply into a GetMessagesRe kept in re for the GetMessagesRe listener.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets messages from the conversation.
 */

public class GetMessages extends ApiMethod<GetMessagesRe>{

	/* Conversation id to be used */
	public Integer cid;
	/* Page number */
	public Integer pg;
	
	public GetMessages() {
		_T = 3533;
		_CL = "D\\Pudele__GetMessages";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new GetMessagesRe(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// Either field left null is simply absent from the JSON rather than sent as null.
		ret.put("cid", cid);
		ret.put("pg", pg);
		return ret;
	}
}

/*
 * Requests one page of the conversation list. toJSON adds "_t" and the page number to the
 * inherited payload, and _re parses the reply into a GetConversationsRe held in re.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.GetConversationsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns list of conversations
 */

public class GetConversations extends ApiMethod<GetConversationsRe>{

	/* Page number of results */
	public Integer pg;
	
	public GetConversations() {
		_T = 3531;
		_CL = "D\\Pudele__GetConversations";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new GetConversationsRe(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<GetConversationsRe> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// If pg is left null, org.json removes the key, so no page number is sent at all.
		ret.put("pg", pg);
		return ret;
	}
}

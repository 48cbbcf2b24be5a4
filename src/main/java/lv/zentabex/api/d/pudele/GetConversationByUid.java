package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns the conversation with the user of the given uid.
 */

public class GetConversationByUid extends ApiMethod<Conversation>{

	/* Uid of the other user in the conversation */
	public Integer uid;
	
	public GetConversationByUid() {
		_T = 3573;
		_CL = "D\\Pudele__GetConversationByUid";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			// The whole reply object is handed to the Conversation constructor.
			re = new Conversation(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Conversation> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		// Put after super.toJSON(), so it replaces any "_t" the base already set.
		ret.put("_t", _T);
		// An unset uid is left out, because org.json removes a key when its value is null.
		ret.put("uid", uid);
		return ret;
	}
}

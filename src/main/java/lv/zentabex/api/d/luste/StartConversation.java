/*
 * Starts a conversation for fid: toJSON sends "_t" and fid, and _re parses the reply into a
 * Conversation stored in re, the type that the success listener is declared for.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class StartConversation extends ApiMethod<Conversation> {

	public StartConversation() {
		super();
		this._T = 5961;
		this._CL = "D\\Luste__StartConversation";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Conversation> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("fid", this.fid);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Conversation(json);
	}

	/**
	 * A null fid is dropped from the request JSON rather than sent as null.
	 */
	public Integer fid;

}

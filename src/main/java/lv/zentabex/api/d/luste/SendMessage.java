/*
 * Posts text to the conversation cid with a message type and parses the reply into a Message,
 * which is the object the success listener receives.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {

	public SendMessage() {
		super();
		this._T = 5962;
		this._CL = "D\\Luste__SendMessage";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Message> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("cid", this.cid);
		json.put("text", this.text);
		json.put("type", this.type);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Message(json);
	}

	/**
	 * A null cid, text or type is omitted from the request JSON rather than sent as null; type is
	 * boxed, so it is never sent as a default 0.
	 */
	public Integer cid;
	public String text;
	public Integer type;

}

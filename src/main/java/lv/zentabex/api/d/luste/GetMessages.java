/*
 * Requests one page of messages in a conversation: toJSON sends "_t", cid and pg, and _re wraps
 * the response in a Messages object kept in re.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.luste.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<Messages> {

	public GetMessages() {
		super();
		this._T = 5960;
		this._CL = "D\\Luste__GetMessages";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Messages> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("cid", this.cid);
		json.put("pg", this.pg);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Messages(json);
	}

	/**
	 * Both fields are boxed; any left null disappears from the request JSON, since JSONObject.put
	 * removes a key that is given null.
	 */
	public Integer cid;
	public Integer pg;

}

/*
 * Request for call type 5356 that sends a page number. It parses the reply with the same Inbox
 * struct that GetInbox uses, so both listings share one result type.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.Inbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<Inbox> {
	
	public Integer pg;

	public GetOutbox(){
		this._T = 5356;
		this._CL = "D\\Pasts20__GetOutbox";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		this.re = new Inbox(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Inbox> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// A null pg is left out of the request body rather than sent as null.
		json.put("pg", this.pg);
		return json;
	}
}

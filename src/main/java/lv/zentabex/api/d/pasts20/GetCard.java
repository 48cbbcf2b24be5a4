/*
 * Request object for call type 5323 that sends a card id, sid, and parses the reply into a pasts20
 * InboxItem. toJSON builds the request body on top of the base fields, _re stores the parsed reply
 * in re, and setOnSuccessListener only records the listener.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.InboxItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCard extends ApiMethod<InboxItem> {
	
	public String sid;

	public GetCard(){
		this._T = 5323;
		this._CL = "D\\Pasts20__GetCard";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		this.re = new InboxItem(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<InboxItem> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// If sid is null, org.json put drops the key, so the body carries no sid rather than a
		// null.
		json.put("sid", this.sid);
		return json;
	}
}

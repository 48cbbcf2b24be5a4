/*
 * Request for call type 5325 that sends a page number and a section name and parses the reply into
 * an Inbox.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.Inbox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<Inbox> {
	
	public Integer pg;
	public String section;

	public GetInbox(){
		this._T = 5325;
		this._CL = "D\\Pasts20__GetInbox";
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
		// Either parameter left null is left out of the body, since org.json put removes keys with
		// null values.
		json.put("pg", this.pg);
		json.put("section", this.section);
		return json;
	}
}

/*
 * Request for call type 5372 that sends an id and a page number and parses the reply into a
 * UserList.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.UserList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecipientList extends ApiMethod<UserList> {
	
	public Integer id;
	public Integer pg;

	public GetRecipientList(){
		this._T = 5372;
		this._CL = "D\\Pasts20__GetRecipientList";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		this.re = new UserList(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<UserList> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// Both id and pg are optional in the body: org.json drops a key whose value is null.
		json.put("id", this.id);
		json.put("pg", this.pg);
		return json;
	}
}

/*
 * Request for call 5908 with id and pg parameters. _re parses the reply into a pasts22 UserList in
 * re, and setOnSuccessListener stores a listener typed for that list.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts22.struct.UserList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecipientList extends ApiMethod<UserList> {

	public Integer id;

	public Integer pg;

	public GetRecipientList() {
		_T = 5908;
		_CL = "D\\Pasts22__GetRecipientList";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new lv.zentabex.api.d.pasts22.struct.UserList(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<UserList> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null id or pg leaves that key out of the request.
		o.put("id", id);
		o.put("pg", pg);
		return o;
	}

}

/*
 * Request that sends a text value and a list of user ids under its type code. The response JSON is
 * parsed into an InviteRe, which is the type the success listener is declared to receive.
 */
package lv.zentabex.api.d.kisscam;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kisscam.struct.InviteRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invite extends ApiMethod<InviteRe> {

	public String text;
	public List<Integer> uids = new ArrayList<Integer>();

	public Invite() {
		_T = 1433;
		_CL = "D\\Kisscam__Invite";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new InviteRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<InviteRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("text", text);
		// uids is always sent, as an empty array when no ids were added, and keeps the order of
		// the list.
		JSONArray jsonArrayUids = new JSONArray();
		for (Integer arrayItem : uids) {
			jsonArrayUids.put(arrayItem);
		}
		json.put("uids", jsonArrayUids);
		return json;
	}
}

/*
 * Describes a paged API request with the same shape as GetInbox except for its _T of 5059. It
 * sends pg as "pg" and turns the reply into a VoteList.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<VoteList>
{
	public Integer pg;

	public GetOutbox() {
		_T = 5059;
		_CL = "D\\Bites__GetOutbox";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new VoteList(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<VoteList> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null pg removes the key instead of sending JSON null.
		json.put("pg", pg);
		return json;
	}

}

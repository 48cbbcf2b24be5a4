/*
 * Describes a paged API request that sends pg as "pg" and parses the reply into a VoteList.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.bites.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<VoteList>
{
	public Integer pg;

	public GetInbox() {
		_T = 5054;
		_CL = "D\\Bites__GetInbox";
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
		// Leaving pg null omits "pg" from the body entirely, because org.json drops null-valued
		// keys.
		json.put("pg", pg);
		return json;
	}

}

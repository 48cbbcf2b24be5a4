/*
 * Request tagged 4882 for a page of conversations, selected by pg. _re turns the reply into a
 * GetConversationsRe held in re.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.GetConversationsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConversations extends ApiMethod<GetConversationsRe> {

	public Integer pg;

	public GetConversations()
	{
		super();
		_T = 4882;
		_CL = "D\\Pudele20__GetConversations";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null pg is dropped from the JSON rather than sent as null.
		o.put("pg", pg);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetConversationsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new GetConversationsRe(jo);
	}
}

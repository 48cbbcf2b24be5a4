/*
 * Request tagged 4892 for an inbox page chosen by pg. _re parses the reply into a GetInboxRe held
 * in re.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {

	public Integer pg;

	public GetInbox()
	{
		super();
		_T = 4892;
		_CL = "D\\Pudele20__GetInbox";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// When pg is null, org.json leaves the key out of the request.
		o.put("pg", pg);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetInboxRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new GetInboxRe(jo);
	}
}

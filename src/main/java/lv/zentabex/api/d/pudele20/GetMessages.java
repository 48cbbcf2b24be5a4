/*
 * Request tagged 4896 for one page, pg, of the messages in conversation cid. _re parses the reply
 * into a GetMessagesRe held in re.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<GetMessagesRe> {

	public Integer cid;
	public Integer pg;

	public GetMessages()
	{
		super();
		_T = 4896;
		_CL = "D\\Pudele20__GetMessages";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// Either value left null is omitted from the JSON, as org.json drops null values.
		o.put("cid", cid);
		o.put("pg", pg);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new GetMessagesRe(jo);
	}
}

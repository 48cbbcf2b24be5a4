/*
 * Request tagged 4906 that posts text of a given type into conversation cid. The reply is parsed
 * into a Message held in re.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {

	public Integer cid;
	public String text;
	public Integer type;

	public SendMessage()
	{
		super();
		_T = 4906;
		_CL = "D\\Pudele20__SendMessage";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// Any of cid, text or type left null is omitted from the request, since org.json removes
		// null values.
		o.put("cid", cid);
		o.put("text", text);
		o.put("type", type);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Message> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new Message(jo);
	}
}

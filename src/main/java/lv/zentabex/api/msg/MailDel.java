/*
 * Sends message id mid, an optional skipTrash flag and an optional uid under type code 153, then
 * parses the reply into a MailDelRe held in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.MailDelRe;

import org.json.JSONException;
import org.json.JSONObject;

public class MailDel extends ApiMethod<MailDelRe>
{
	public Long mid;
	public @Nullable Boolean skipTrash;
	public @Nullable Integer uid;
	
	public MailDel()
	{
		super();
		this._T = 153;
		this._CL = "Msg__MailDel";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new MailDelRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<MailDelRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("mid", mid);
		// Three cases reach the payload: true sends true, false sends false, and null removes the
		// key entirely, since put drops null values.
		json.put("skipTrash", skipTrash);
		json.put("uid", uid);
		return json;
	}
}

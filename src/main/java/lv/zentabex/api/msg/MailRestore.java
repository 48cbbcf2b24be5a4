/*
 * Sends message id mid and an optional uid under type code 189 and parses the reply into the
 * msg.struct Status, the same class FavAdd and FavDel use.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class MailRestore extends ApiMethod<Status>
{
	public Long mid;
	public @Nullable Integer uid;
	
	public MailRestore()
	{
		super();
		this._T = 189;
		this._CL = "Msg__MailRestore";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new Status(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("mid", mid);
		// When uid is null the key is absent from the payload, as put removes a key set to null.
		json.put("uid", uid);
		return json;
	}
}

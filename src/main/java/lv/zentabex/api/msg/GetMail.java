/*
 * Sends message id mid and an optional uid under type code 1819, then parses the reply into a
 * GetMailRe kept in re for the typed success listener.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.GetMailRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMail extends ApiMethod<GetMailRe>
{
	public Long mid;
	public @Nullable Integer uid;
	
	public GetMail()
	{
		super();
		this._T = 1819;
		this._CL = "Msg__GetMail";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new GetMailRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMailRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("mid", mid);
		// A null uid is not written, because org.json's put removes a key whose value is null.
		json.put("uid", uid);
		return json;
	}
}

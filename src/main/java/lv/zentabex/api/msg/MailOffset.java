/*
 * Sends message id mid and an optional uid under type code 161 and parses the reply into a
 * MailOffsetRe stored in re for the typed success listener.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.MailOffsetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class MailOffset extends ApiMethod<MailOffsetRe>
{
	public Long mid;
	public @Nullable Integer uid;
	
	public MailOffset()
	{
		super();
		this._T = 161;
		this._CL = "Msg__MailOffset";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new MailOffsetRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<MailOffsetRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("mid", mid);
		// A null uid is skipped rather than sent as JSON null, because org.json's put removes
		// null-valued keys.
		json.put("uid", uid);
		return json;
	}
}

/*
 * Sends emo, message id mid and an optional uid under type code 2889, then parses the reply into
 * an EmoUsersRe held in re for the typed success listener.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.EmoUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class EmoUsers extends ApiMethod<EmoUsersRe>
{
	public String emo;
	public Long mid;
	public @Nullable Integer uid;
	
	public EmoUsers()
	{
		super();
		this._T = 2889;
		this._CL = "Msg__EmoUsers";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new EmoUsersRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<EmoUsersRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("emo", emo);
		json.put("mid", mid);
		// A null uid is skipped rather than sent as JSON null, following org.json's put behaviour.
		json.put("uid", uid);
		return json;
	}
}

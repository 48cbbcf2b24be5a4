/*
 * Sends the emo string with message id mid and an optional uid under type code 2779, and parses
 * the reply into an EmoList, the same reply class EmoRemove uses.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.EmoList;

import org.json.JSONException;
import org.json.JSONObject;

public class EmoAdd extends ApiMethod<EmoList>
{
	public String emo;
	public Long mid;
	public @Nullable Integer uid;
	
	public EmoAdd()
	{
		super();
		this._T = 2779;
		this._CL = "Msg__EmoAdd";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new EmoList(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<EmoList> onSuccessListener)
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
		// A null uid is not sent, because org.json's put drops keys whose value is null.
		json.put("uid", uid);
		return json;
	}
}

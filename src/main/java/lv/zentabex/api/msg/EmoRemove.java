/*
 * Carries the same emo, mid and uid fields as EmoAdd but under type code 2780, and parses its
 * reply into an EmoList stored in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.EmoList;

import org.json.JSONException;
import org.json.JSONObject;

public class EmoRemove extends ApiMethod<EmoList>
{
	public String emo;
	public Long mid;
	public @Nullable Integer uid;
	
	public EmoRemove()
	{
		super();
		this._T = 2780;
		this._CL = "Msg__EmoRemove";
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
		// Leaving uid null omits it from the payload, as put removes a key set to null.
		json.put("uid", uid);
		return json;
	}
}

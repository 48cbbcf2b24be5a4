/*
 * Sends conversation id cid and an optional uid under type code 2719 and parses the reply into a
 * GetConvRe held in re for the typed listener.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.GetConvRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConv extends ApiMethod<GetConvRe>
{
	public Long cid;
	public @Nullable Integer uid;
	
	public GetConv()
	{
		super();
		this._T = 2719;
		this._CL = "Msg__GetConv";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new GetConvRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetConvRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("cid", cid);
		// A null uid is omitted, since org.json's put removes a key set to null.
		json.put("uid", uid);
		return json;
	}
}

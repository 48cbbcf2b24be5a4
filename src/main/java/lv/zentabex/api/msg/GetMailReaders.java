/*
 * Sends message id mid, page number pg and an optional uid under type code 2911, then parses the
 * reply into a GetMailReadersRe held in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.GetMailReadersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMailReaders extends ApiMethod<GetMailReadersRe>
{
	public Long mid;
	public Integer pg;
	public @Nullable Integer uid;
	
	public GetMailReaders()
	{
		super();
		this._T = 2911;
		this._CL = "Msg__GetMailReaders";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new GetMailReadersRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMailReadersRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("mid", mid);
		// pg selects which page of the reply to request; a null pg or uid is dropped from the
		// payload by org.json's put.
		json.put("pg", pg);
		json.put("uid", uid);
		return json;
	}
}

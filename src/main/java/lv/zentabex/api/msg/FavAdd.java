/*
 * Sends message id mid and an optional uid under type code 155 and parses the reply into the
 * msg.struct Status, which FavDel also uses.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class FavAdd extends ApiMethod<Status>
{
	public Long mid;
	public @Nullable Integer uid;
	
	public FavAdd()
	{
		super();
		this._T = 155;
		this._CL = "Msg__FavAdd";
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
		// A null uid drops the key from the payload, since org.json's put removes null values.
		json.put("uid", uid);
		return json;
	}
}

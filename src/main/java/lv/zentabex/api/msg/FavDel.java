/*
 * Mirrors FavAdd's mid and uid fields but sends type code 156, and parses the reply into the same
 * msg.struct Status class.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class FavDel extends ApiMethod<Status>
{
	public Long mid;
	public @Nullable Integer uid;
	
	public FavDel()
	{
		super();
		this._T = 156;
		this._CL = "Msg__FavDel";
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
		// When uid is null the key is absent, as put removes a key whose value is null.
		json.put("uid", uid);
		return json;
	}
}

package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status here is imported from lv.zentabex.api.base.struct, not msg.struct as in FavAdd, so the
 * reply parses into a different class.
 */
public class MarkAsUnread extends ApiMethod<Status>
{
	public Long cid;
	public @Nullable Integer uid;
	
	public MarkAsUnread()
	{
		super();
		this._T = 172;
		this._CL = "Msg__MarkAsUnread";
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
		json.put("cid", cid);
		// A null uid is omitted, because JSONObject.put removes null values.
		json.put("uid", uid);
		return json;
	}
}

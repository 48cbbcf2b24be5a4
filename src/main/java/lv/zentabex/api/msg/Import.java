/*
 * Sends only an optional uid under type code 201 and parses the reply into the msg.struct Status
 * stored in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Import extends ApiMethod<Status>
{
	public @Nullable Integer uid;
	
	public Import()
	{
		super();
		this._T = 201;
		this._CL = "Msg__Import";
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
		// If uid is null the payload holds just the _t code and whatever super.toJSON added.
		json.put("uid", uid);
		return json;
	}
}

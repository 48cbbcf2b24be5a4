/*
 * Sends only an optional uid under type code 143 and parses the reply into a Counts object stored
 * in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Counts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounts extends ApiMethod<Counts>
{
	public @Nullable Integer uid;
	
	public GetCounts()
	{
		super();
		this._T = 143;
		this._CL = "Msg__GetCounts";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new Counts(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counts> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// With uid null this adds nothing, leaving the payload with whatever super.toJSON wrote
		// plus _t.
		json.put("uid", uid);
		return json;
	}
}

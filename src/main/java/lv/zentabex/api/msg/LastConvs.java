/*
 * Sends only an optional uid under type code 2593, with no page field unlike Inbox, and parses the
 * reply into a ConvList stored in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvList;

import org.json.JSONException;
import org.json.JSONObject;

public class LastConvs extends ApiMethod<ConvList>
{
	public @Nullable Integer uid;
	
	public LastConvs()
	{
		super();
		this._T = 2593;
		this._CL = "Msg__LastConvs";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new ConvList(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ConvList> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null uid leaves the key out of the payload, following org.json's put behaviour.
		json.put("uid", uid);
		return json;
	}
}

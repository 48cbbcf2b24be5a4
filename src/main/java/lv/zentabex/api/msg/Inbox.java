/*
 * Sends page number pg and an optional uid under type code 139 and parses the reply into a
 * ConvList, the same reply class LastConvs uses.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvList;

import org.json.JSONException;
import org.json.JSONObject;

public class Inbox extends ApiMethod<ConvList>
{
	public Integer pg;
	public @Nullable Integer uid;
	
	public Inbox()
	{
		super();
		this._T = 139;
		this._CL = "Msg__Inbox";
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
		// A null pg or uid is omitted, because put with a null value removes the key.
		json.put("pg", pg);
		json.put("uid", uid);
		return json;
	}
}

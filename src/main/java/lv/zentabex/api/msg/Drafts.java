/*
 * Sends page number pg and an optional uid under type code 182 and parses the reply into a
 * DraftsRe kept in re for the typed success listener.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.DraftsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Drafts extends ApiMethod<DraftsRe>
{
	public Integer pg;
	public @Nullable Integer uid;
	
	public Drafts()
	{
		super();
		this._T = 182;
		this._CL = "Msg__Drafts";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new DraftsRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<DraftsRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Any of these set to null is omitted from the payload, because org.json's put removes a
		// key whose value is null.
		json.put("pg", pg);
		json.put("uid", uid);
		return json;
	}
}

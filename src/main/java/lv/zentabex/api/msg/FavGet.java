/*
 * Sends page number pg and an optional uid under type code 158 and parses the reply into a
 * MailList stored in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.MailList;

import org.json.JSONException;
import org.json.JSONObject;

public class FavGet extends ApiMethod<MailList>
{
	public Integer pg;
	public @Nullable Integer uid;
	
	public FavGet()
	{
		super();
		this._T = 158;
		this._CL = "Msg__FavGet";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new MailList(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<MailList> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null pg or uid is left out of the payload, because org.json's put removes null-valued
		// keys.
		json.put("pg", pg);
		json.put("uid", uid);
		return json;
	}
}

/*
 * Sends message id mid and an optional uid under type code 178, then parses the reply into a
 * DraftGetRe stored in re; setOnSuccessListener keeps a callback typed to that same reply class.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.DraftGetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class DraftGet extends ApiMethod<DraftGetRe>
{
	public Long mid;
	public @Nullable Integer uid;
	
	public DraftGet()
	{
		super();
		this._T = 178;
		this._CL = "Msg__DraftGet";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new DraftGetRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<DraftGetRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("mid", mid);
		// When uid is null, org.json's put removes the key, so the field is left out of the
		// payload rather than sent as JSON null.
		json.put("uid", uid);
		return json;
	}
}

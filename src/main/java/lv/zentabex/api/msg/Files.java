/*
 * Sends an optional count, a page number pg and an optional uid under type code 184, then parses
 * the reply into a FilesRe kept in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.FilesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Files extends ApiMethod<FilesRe>
{
	public @Nullable Integer count;
	public Integer pg;
	public @Nullable Integer uid;
	
	public Files()
	{
		super();
		this._T = 184;
		this._CL = "Msg__Files";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new FilesRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<FilesRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// With count null the key is absent, so a page request carries only pg and uid; put with
		// null removes the key.
		json.put("count", count);
		json.put("pg", pg);
		json.put("uid", uid);
		return json;
	}
}

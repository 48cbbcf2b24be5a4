/*
 * Sends new text, attachment ids, an HTML flag and an optional voice message id for message mid
 * under type code 1774, then parses the reply into an EditRe stored in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.EditRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Edit extends ApiMethod<EditRe>
{
	/**
	 * Must stay non-null: toJSON walks it with no null check, so a null list throws
	 * NullPointerException.
	 */
	public List<Integer> attach = new ArrayList<>();
	public @Nullable Boolean isHTML;
	public Long mid;
	public String text;
	public @Nullable Integer uid;
	public @Nullable Integer voiceMessageId;
	
	public Edit()
	{
		super();
		this._T = 1774;
		this._CL = "Msg__Edit";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new EditRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<EditRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// An empty attach still yields an empty array, and ids 3 and 7 yield [3,7].
		JSONArray attach_json = new JSONArray();
		for (Integer val : attach) {
			attach_json.put(val);
		}
		json.put("attach", attach_json);
		// A null isHTML, uid or voiceMessageId leaves that key out, since put with null removes
		// it.
		json.put("isHTML", isHTML);
		json.put("mid", mid);
		json.put("text", text);
		json.put("uid", uid);
		json.put("voiceMessageId", voiceMessageId);
		return json;
	}
}

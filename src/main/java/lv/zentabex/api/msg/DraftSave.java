/*
 * Packs the recipients, topic, text, attachment ids, HTML flag and the cid, fid, mid and uid ids
 * into a type code 163 payload, then parses the reply into a DraftSaveRe held in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.DraftSaveRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DraftSave extends ApiMethod<DraftSaveRe>
{
	/**
	 * Starts as an empty list but may be set to null; toJSON treats null the same as empty.
	 */
	public @Nullable List<Integer> attach = new ArrayList<>();
	public @Nullable Long cid;
	public @Nullable Long fid;
	public @Nullable Boolean isHTML;
	public @Nullable Long mid;
	public @Nullable List<String> rec = new ArrayList<>();
	public @Nullable String text;
	public @Nullable String topic;
	public @Nullable Integer uid;
	
	public DraftSave()
	{
		super();
		this._T = 163;
		this._CL = "Msg__DraftSave";
	}
	
	@Override
	public void _re(JSONObject result) throws Exception
	{
		re = new DraftSaveRe(result);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<DraftSaveRe> onSuccessListener)
	{
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// An array is always sent: a null or empty attach gives [], and a list holding 5 then 9
		// gives [5,9] in list order.
		JSONArray attach_json = new JSONArray();
		if (attach != null) for (Integer val : attach) {
			attach_json.put(val);
		}
		json.put("attach", attach_json);
		// Scalar fields left null are dropped by org.json's put, so a draft without cid or fid
		// carries no such keys.
		json.put("cid", cid);
		json.put("fid", fid);
		json.put("isHTML", isHTML);
		json.put("mid", mid);
		// Built like attach: a null or empty rec still sends an empty array.
		JSONArray rec_json = new JSONArray();
		if (rec != null) for (String val : rec) {
			rec_json.put(val);
		}
		json.put("rec", rec_json);
		json.put("text", text);
		json.put("topic", topic);
		json.put("uid", uid);
		return json;
	}
}

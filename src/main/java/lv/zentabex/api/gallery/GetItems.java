/*
 * Request for Gallery__GetItems that sends two id lists, ids and pids, plus optional fromSay, hash
 * and showDeleted, and parses the reply as GetItemsRe. toJSON rebuilds both JSONArrays on each
 * call and always writes the "ids" and "pids" keys, even when a list is empty.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetItemsRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItems extends ApiMethod<GetItemsRe> {
	{
		_T = 0x0047;
		_CL = "Gallery__GetItems";
	}

	@Nullable
	public Boolean fromSay;
	@Nullable
	public String hash; // хеш
	public List<Integer> ids = new ArrayList<>(); // массив id
	@Nullable
	public List<Integer> pids = new ArrayList<>(); // пиды
	@Nullable
	public Boolean showDeleted; // показывать ли удалённые пикчи

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetItemsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetItemsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("fromSay", fromSay);
		jo.put("hash", hash);
		JSONArray idsArr = new JSONArray();
		// ids must stay non-null, because this loop reads it without a check.
		for (Integer id : ids) {
			idsArr.put(id);
		}
		jo.put("ids", idsArr);
		JSONArray pidsArr = new JSONArray();
		// Unlike ids, pids may be set to null; this guard then sends an empty array instead of
		// throwing NullPointerException.
		if (pids != null) for (Integer id : pids) {
			pidsArr.put(id);
		}
		jo.put("pids", pidsArr);
		jo.put("showDeleted", showDeleted);
		return jo;
	}
}

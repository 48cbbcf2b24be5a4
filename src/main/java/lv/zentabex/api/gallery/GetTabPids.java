/*
 * Request for Gallery__GetTabPids, which shares GetPidsRe as its reply type with GetAlbumPids;
 * toJSON writes every field under its own name after _t, and _re parses the reply.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetPidsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTabPids extends ApiMethod<GetPidsRe> {
	{
		_T = 0x0060;
		_CL = "Gallery__GetTabPids";
	}

	@Nullable
	public Integer aid; // альбом из которого получать пиды
	@Nullable
	public Integer count; // количество пидов
	@Nullable
	public Integer fid;
	@Nullable
	public Boolean first;
	@Nullable
	public Integer i;
	@Nullable
	public Integer pid; // id пикчи
	@Nullable
	public String placeId; // id place
	@Nullable
	public String search; // Что ищем
	@Nullable
	public String searchType; // Тип поиска

	public Integer tab; // вкладка

	@Nullable
	public Boolean top; // топ альбом

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetPidsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPidsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Each put with a null value removes that key, so only the fields a caller actually set
		// reach the server; for example, with only tab = 2 and search set, the payload holds _t,
		// search, tab and the base fields.
		jo.put("aid", aid);
		jo.put("count", count);
		jo.put("fid", fid);
		jo.put("first", first);
		jo.put("i", i);
		jo.put("pid", pid);
		jo.put("placeId", placeId);
		jo.put("search", search);
		jo.put("searchType", searchType);
		jo.put("tab", tab);
		jo.put("top", top);
		return jo;
	}
}

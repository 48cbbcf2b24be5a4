/*
 * Request for Gallery__GetFriendAlbums with optional count and pg, parsed into GetAlbumsRe, the
 * same reply type that GetLatestAlbums uses.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetAlbumsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendAlbums extends ApiMethod<GetAlbumsRe> {
	{
		_T = 0x020b;
		_CL = "Gallery__GetFriendAlbums";
	}

	@Nullable
	public Integer count; // Количество альбомов на странице

	@Nullable
	public Integer pg; // номер страницы

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetAlbumsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetAlbumsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Both count and pg may stay null; each null key is dropped from the JSON, so the request
		// can go out with only the fields from super.toJSON and _t.
		jo.put("count", count);
		jo.put("pg", pg);
		return jo;
	}
}

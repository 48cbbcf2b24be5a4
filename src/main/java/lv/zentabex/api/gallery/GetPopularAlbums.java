/*
 * Request for Gallery__GetPopularAlbums: toJSON writes count and pg plus the optional pictures and
 * videos flags with _t, and _re parses the reply as PopularAlbums.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.PopularAlbums;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAlbums extends ApiMethod<PopularAlbums> {
	{
		_T = 0x00e8;
		_CL = "Gallery__GetPopularAlbums";
	}

	public Integer count; // Количество альбомов на странице
	public Integer pg; // номер страницы

	@Nullable
	public Boolean pictures;

	@Nullable
	public Boolean videos;

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new PopularAlbums(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PopularAlbums> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("count", count);
		jo.put("pg", pg);
		// Each flag has three states here (true, false or null), and null leaves the key out
		// instead of sending false.
		jo.put("pictures", pictures);
		jo.put("videos", videos);
		return jo;
	}
}

/*
 * Request for Gallery__GetLatestAlbums: callers set pg, type and an optional count, toJSON writes
 * them with _t, and _re parses the reply as GetAlbumsRe. The Type annotation groups the TYPE_
 * constants as an IntDef.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetAlbumsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLatestAlbums extends ApiMethod<GetAlbumsRe> {
	{
		_T = 0x03af;
		_CL = "Gallery__GetLatestAlbums";
	}

	public static final int TYPE_ALL       = 0xff; // User images and videos
	public static final int TYPE_ALL_VIDEO = 0xfe; // User videos
	public static final int TYPE_PIC       = 0x00; // User images
	public static final int TYPE_VIDEO     = 0x01; // User video
	public static final int TYPE_EMBED     = 0x02; // User thirdparty embedded video
	public static final int TYPE_GIF       = 0x03;

	/**
	 * With SOURCE retention the annotation exists only for compile-time checks and is not kept in
	 * the compiled class.
	 */
	@IntDef({TYPE_ALL, TYPE_ALL_VIDEO, TYPE_PIC, TYPE_VIDEO, TYPE_EMBED, TYPE_GIF})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type{}

	@Nullable
	public Integer count; // Количество альбомов на странице

	public Integer pg; // номер страницы
	public Integer type; // Type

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
		jo.put("count", count);
		jo.put("pg", pg);
		// type is sent as the raw int, so TYPE_ALL_VIDEO goes out as 254; a null type drops the
		// key.
		jo.put("type", type);
		return jo;
	}
}

/*
 * Lists albums through the gallery API with seven optional fields: toJSON copies each non-null one
 * into the request next to the request code, and _re parses the reply as the same GetAlbumsRe that
 * GetTenYearsAlbums uses.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetAlbumsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserAlbums extends ApiMethod<GetAlbumsRe> {
	
	@Nullable
	public Integer count;
	
	@Nullable
	public Boolean my;
	
	@Nullable
	public Integer offset;
	
	@Nullable
	public Integer pg;
	
	@Nullable
	public Integer type;
	
	@Nullable
	public Integer uid;
	
	/**
	 * For my and unpublished, null means the key is left out altogether, which differs from
	 * sending false.
	 */
	@Nullable
	public Boolean unpublished;
	
	{
		_T = 124;
		_CL = "Gallery__GetUserAlbums";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new GetAlbumsRe(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<GetAlbumsRe> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count", count);
		json.put("my", my);
		json.put("offset", offset);
		json.put("pg", pg);
		json.put("type", type);
		json.put("uid", uid);
		json.put("unpublished", unpublished);
		return json;
	}
}

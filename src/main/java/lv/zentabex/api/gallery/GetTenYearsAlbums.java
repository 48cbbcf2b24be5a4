/*
 * Builds and reads one gallery API call: toJSON writes the request code from _T plus count, my and
 * pg, and _re turns the reply into a GetAlbumsRe held in re.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetAlbumsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTenYearsAlbums extends ApiMethod<GetAlbumsRe> {
	
	/**
	 * A field left null is absent from the request, because org.json's put removes the key when
	 * the value is null.
	 */
	@Nullable
	public Integer count;
	
	@Nullable
	public Boolean my;
	
	@Nullable
	public Integer pg;
	
	{
		_T = 2388;
		_CL = "Gallery__GetTenYearsAlbums";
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
		json.put("pg", pg);
		return json;
	}
}

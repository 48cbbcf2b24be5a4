/*
 * Request for Gallery__GetCompetitionPics: toJSON writes pg and the optional top and winners flags
 * alongside _t, and _re parses the reply as AlbumItems.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.AlbumItems;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCompetitionPics extends ApiMethod<AlbumItems> {
	{
		_T = 0x1111;
		_CL = "Gallery__GetCompetitionPics";
	}

	public Integer pg; // номер страницы

	@Nullable
	public Boolean top;

	@Nullable
	public Boolean winners;

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new AlbumItems(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<AlbumItems> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("pg", pg);
		// A null flag is left out of the JSON, so the server sees no key rather than false.
		jo.put("top", top);
		jo.put("winners", winners);
		return jo;
	}
}

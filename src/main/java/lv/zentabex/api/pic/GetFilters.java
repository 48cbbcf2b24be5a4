/*
 * Builds a paged request for picture filters. The optional count and pg are sent next to _T, and
 * the reply is parsed into GetFiltersRe for the typed success listener.
 */
package lv.zentabex.api.pic;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pic.struct.GetFiltersRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get picture filters
 * @ws.type 4024
 */
public class GetFilters extends ApiMethod<GetFiltersRe> {
	/**
	 * ws.type=int
	 * ws.required=false
	 * ws.name=number of items per page
	 */
	@Nullable
	public Integer count;
	/**
	 * ws.type=int
	 * ws.required=false
	 * ws.name=number of page to return
	 */
	@Nullable
	public Integer pg;

	public GetFilters() {
		_T = 4024;
		_CL = "Pic__GetFilters";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetFiltersRe> listener) {
		successListener = listener;
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new GetFiltersRe(data);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// org.json drops a key whose value is null, so a count or pg left unset is simply not
		// sent.
		data.put("count", count);
		data.put("pg", pg);
		return data;
	}
}

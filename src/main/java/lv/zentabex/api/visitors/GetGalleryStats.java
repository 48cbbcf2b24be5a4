/*
 * Requests gallery statistics with no parameters: the request carries only the base payload plus
 * "_t" set from the constructor's type number, and the reply is parsed into GalleryStats.
 */
package lv.zentabex.api.visitors;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.visitors.struct.GalleryStats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Statistics of gallery
 */

public class GetGalleryStats extends ApiMethod<GalleryStats> {
	public GetGalleryStats() {
		_T = 1300;
		_CL = "Visitors__GetGalleryStats";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// Replaces any earlier result in re with the newly parsed one.
		re = new GalleryStats(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GalleryStats> listener) {
		this.successListener = listener;
	}

    @Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		
		return data;
	}
}

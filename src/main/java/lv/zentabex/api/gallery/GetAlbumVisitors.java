/*
 * Request for the Gallery__GetAlbumVisitors call that extends Pg rather than ApiMethod; toJSON
 * takes the JSON from Pg's toJSON and adds _t and aid, and _re parses a reply into
 * GetAlbumVisitorsRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.gallery.struct.GetAlbumVisitorsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAlbumVisitors extends Pg<GetAlbumVisitorsRe> {
	{
		_T = 0x0563;
		_CL = "Gallery__GetAlbumVisitors";
	}

	public Integer aid; // Альбом

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetAlbumVisitorsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetAlbumVisitorsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// If aid is null, the key is removed rather than sent as JSON null.
		jo.put("aid", aid);
		return jo;
	}
}

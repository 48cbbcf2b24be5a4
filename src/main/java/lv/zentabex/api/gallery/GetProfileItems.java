/*
 * Request for Gallery__GetProfileItems that declares no fields of its own, so its payload is
 * whatever Pg's toJSON builds plus _t; the reply is parsed as AlbumItems.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.gallery.struct.AlbumItems;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProfileItems extends Pg<AlbumItems> {
	{
		_T = 0x0531;
		_CL = "Gallery__GetProfileItems";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// This is the same reply type that GetCompetitionPics uses.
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
		return jo;
	}
}

/*
 * Matches LastViewAlbum field for field, but uses request code 122 and parses the reply into an
 * OtherGalleriesLastLargeRe instead of an OtherGalleriesLastRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.OtherGalleriesLastLargeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LastViewAlbumLarge extends ApiMethod<OtherGalleriesLastLargeRe> {
	
	public Integer aid;
	
	{
		// _T is what toJSON writes under the "_t" key. It and the reply type are the only things
		// that differ from LastViewAlbum.
		_T = 122;
		_CL = "Gallery__LastViewAlbumLarge";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new OtherGalleriesLastLargeRe(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<OtherGalleriesLastLargeRe> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("aid", aid);
		return json;
	}
}

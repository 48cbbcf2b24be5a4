/*
 * Sends aid with request code 102 and parses the reply into an OtherGalleriesLastRe, the same
 * reply type OtherGalleriesLast reads, though that call also sends ignore.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.OtherGalleriesLastRe;

import org.json.JSONException;
import org.json.JSONObject;

public class LastViewAlbum extends ApiMethod<OtherGalleriesLastRe> {
	
	public Integer aid;
	
	{
		_T = 102;
		_CL = "Gallery__LastViewAlbum";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// Parsing happens in the OtherGalleriesLastRe constructor, and any exception it throws
		// propagates out of _re.
		re = new OtherGalleriesLastRe(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<OtherGalleriesLastRe> listener) {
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

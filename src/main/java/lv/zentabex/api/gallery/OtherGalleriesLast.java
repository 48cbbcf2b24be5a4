/*
 * Sends aid and ignore with request code 99 and parses the reply into an OtherGalleriesLastRe, the
 * reply type LastViewAlbum also uses.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.OtherGalleriesLastRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherGalleriesLast extends ApiMethod<OtherGalleriesLastRe> {
	
	public Integer aid;
	
	public Integer ignore;
	
	{
		_T = 99;
		_CL = "Gallery__OtherGalleriesLast";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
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
		// ignore is sent as a plain integer key, like aid. If it is left null, it is omitted from
		// the request.
		json.put("ignore", ignore);
		return json;
	}
}

/*
 * Sends aid with request code 3140 and reads the reply as an Album, stored in re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Album;

import org.json.JSONException;
import org.json.JSONObject;

public class Publish extends ApiMethod<Album> {
	
	public Integer aid;
	
	{
		_T = 3140;
		_CL = "Gallery__Publish";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply is parsed as a full Album rather than a Status, unlike RemoveItemPlace,
		// RemoveUserTag and Report.
		re = new Album(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<Album> listener) {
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

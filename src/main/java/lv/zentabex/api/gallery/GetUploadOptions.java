/*
 * Requests upload options: toJSON sends only the request code 4372, and _re wraps the reply in an
 * UploadOptions kept in re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.UploadOptions;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUploadOptions extends ApiMethod<UploadOptions> {
	
	{
		_T = 4372;
		_CL = "Gallery__GetUploadOptions";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// If the UploadOptions constructor cannot parse the reply and throws, the exception passes
		// out of _re, since nothing here catches it.
		re = new UploadOptions(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<UploadOptions> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}

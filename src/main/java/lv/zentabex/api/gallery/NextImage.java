/*
 * Sends pid with request code 132 and builds an Image from the reply, stored in re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class NextImage extends ApiMethod<Image> {
	
	public Integer pid;
	
	{
		_T = 132;
		_CL = "Gallery__NextImage";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// Any exception the Image constructor throws on an unexpected reply propagates out of _re,
		// because nothing here catches it.
		re = new Image(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<Image> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("pid", pid);
		return json;
	}
}

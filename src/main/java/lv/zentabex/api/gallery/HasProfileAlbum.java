/*
 * Sends uid with the request code 1398 and reads the answer into a HasProfileAlbumRe stored in re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.HasProfileAlbumRe;

import org.json.JSONException;
import org.json.JSONObject;

public class HasProfileAlbum extends ApiMethod<HasProfileAlbumRe> {
	
	public Integer uid;
	
	{
		_T = 1398;
		_CL = "Gallery__HasProfileAlbum";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new HasProfileAlbumRe(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<HasProfileAlbumRe> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// When uid is null, put drops the key, so the request then holds only _t and whatever
		// super.toJSON() added.
		json.put("uid", uid);
		return json;
	}
}

/*
 * Sends up to four optional integers (aid, count, fid and pid) with request code 111, and parses
 * the reply into an OtherGalleriesRe kept in re.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.OtherGalleriesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherGalleries extends ApiMethod<OtherGalleriesRe> {
	
	@Nullable
	public Integer aid;
	
	@Nullable
	public Integer count;
	
	/**
	 * Each null field is left out because org.json removes a key put with a null value. A request
	 * with all four unset carries only _t and the base fields.
	 */
	@Nullable
	public Integer fid;
	
	@Nullable
	public Integer pid;
	
	{
		_T = 111;
		_CL = "Gallery__OtherGalleries";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new OtherGalleriesRe(json);
	} 
	
	@Override
	public void setOnSuccessListener(OnSuccessListener<OtherGalleriesRe> listener) {
		successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("aid", aid);
		json.put("count", count);
		json.put("fid", fid);
		json.put("pid", pid);
		return json;
	}
}

/*
 * Request for the Gallery__GetAlbumPids call: callers fill aid and pid, toJSON adds them with the
 * _t value to the base JSON, and _re wraps a reply JSON object in a GetPidsRe.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetPidsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAlbumPids extends ApiMethod<GetPidsRe> {
	{
		_T = 0x004d;
		_CL = "Gallery__GetAlbumPids";
	}

	@Nullable
	public Integer aid; // id альбома из которого получать пиды
	@Nullable
	public Integer pid; // id пикчи

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetPidsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPidsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// JSONObject.put with a null value removes the key, so an unset aid or pid is left out of
		// the payload.
		jo.put("aid", aid);
		jo.put("pid", pid);
		return jo;
	}
}

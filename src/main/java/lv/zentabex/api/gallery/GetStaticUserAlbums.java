/*
 * Request for Gallery__GetStaticUserAlbums with an optional uid; toJSON adds _t and uid to the
 * base JSON, and _re wraps the reply in GetStaticUserAlbumsRe.
 */
package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetStaticUserAlbumsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStaticUserAlbums extends ApiMethod<GetStaticUserAlbumsRe> {
	{
		_T = 0x0bfa;
		_CL = "Gallery__GetStaticUserAlbums";
	}

	@Nullable
	public Integer uid; // Id юзера

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetStaticUserAlbumsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetStaticUserAlbumsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// A null uid removes the key rather than sending JSON null, so the payload then holds only
		// the base fields and _t.
		jo.put("uid", uid);
		return jo;
	}
}

/*
 * Request for Gallery__GetFaces carrying a single pid; toJSON adds _t and pid to the base JSON,
 * and _re parses the reply into GetFacesRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetFacesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFaces extends ApiMethod<GetFacesRe> {
	{
		_T = 0x0c4c;
		_CL = "Gallery__GetFaces";
	}

	public Integer pid; // id пикчи

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetFacesRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetFacesRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// pid is not marked @Nullable, but a null value here still just drops the key.
		jo.put("pid", pid);
		return jo;
	}
}

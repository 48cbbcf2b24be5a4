/*
 * Request for Gallery__GetItemDownloadUrl carrying one pid; _re parses the reply into
 * GetItemDownloadUrlRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetItemDownloadUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItemDownloadUrl extends ApiMethod<GetItemDownloadUrlRe> {
	{
		_T = 0x0fb3;
		_CL = "Gallery__GetItemDownloadUrl";
	}

	public Integer pid; // id пикчи

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetItemDownloadUrlRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetItemDownloadUrlRe> successListener) {
		// Stores the listener, typed to GetItemDownloadUrlRe, in the inherited successListener
		// field.
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// The payload has the same shape as GetItem's and differs only in the _t value and the
		// reply type.
		jo.put("pid", pid);
		return jo;
	}
}

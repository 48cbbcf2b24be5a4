/*
 * Request for Gallery__GetTags carrying one pid; toJSON adds _t and pid to the base JSON, and _re
 * parses the reply into GetTagsRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetTagsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTags extends ApiMethod<GetTagsRe> {
	{
		_T = 0x005a;
		_CL = "Gallery__GetTags";
	}

	public Integer pid; // пид пикчи

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetTagsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTagsRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// A null pid is left out of the JSON rather than sent as null.
		jo.put("pid", pid);
		return jo;
	}
}

/*
 * Request for Gallery__GetGalExtraJS keyed by uid; toJSON writes _t and uid into the base JSON,
 * and _re parses the reply into GetGalExtraJSRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetGalExtraJSRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGalExtraJS extends ApiMethod<GetGalExtraJSRe> {
	{
		_T = 0x0d63;
		_CL = "Gallery__GetGalExtraJS";
	}

	public Integer uid; // UserID

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetGalExtraJSRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetGalExtraJSRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		// This is written after super.toJSON, so this _t value replaces any "_t" key the base
		// object already holds.
		jo.put("_t", _T);
		jo.put("uid", uid);
		return jo;
	}
}

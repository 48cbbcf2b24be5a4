/*
 * Request for call 5898 carrying cid and msg. The reply is parsed into a pasts22 SaveCardRe, the
 * same result type Send uses.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts22.struct.SaveCardRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCard extends ApiMethod<SaveCardRe> {

	public Integer cid;

	public String msg;

	public SaveCard() {
		_T = 5898;
		_CL = "D\\Pasts22__SaveCard";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new lv.zentabex.api.d.pasts22.struct.SaveCardRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SaveCardRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// Either parameter left null is omitted from the JSON, since put removes keys with null
		// values.
		o.put("cid", cid);
		o.put("msg", msg);
		return o;
	}

}

/*
 * Sends an id under "_t" 4420 and builds a Status from the reply.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelRecommend extends ApiMethod<lv.zentabex.api.base.struct.Status> {

	public CancelRecommend() { _T = 4420; _CL = "Zinas__CancelRecommend"; }

	public Integer id;

	@Override
	public void _re(JSONObject j) throws Exception {
		// The Status constructor receives the whole reply object, so any exception it throws
		// propagates out of _re.
		this.re = new lv.zentabex.api.base.struct.Status(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null id is removed by org.json's put instead of being sent.
		result.put("id", id);
		return result;
	}

}

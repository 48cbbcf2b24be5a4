/*
 * Defines the request whose reply is parsed into GetBlocksRe. toJSON adds the 5916 tag to the
 * parent's JSON, _re turns a reply into the result held in re, and the listener setter is typed to
 * that same GetBlocksRe.
 */
package lv.zentabex.api.d.gads2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2022.struct.GetBlocksRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBlocks extends ApiMethod<GetBlocksRe> {

	public GetBlocks() {
		_T = 5916;
		_CL = "D\\Gads2022__GetBlocks";
	}

	// ========================================================
	// ApiMethod
	// ========================================================

	@Override
	public void _re(JSONObject json) throws Exception {
		// The one-argument constructor checks the tag, so a reply whose _t is present but not 5915
		// makes this throw.
		re = new GetBlocksRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetBlocksRe> listener) {
		this.successListener = listener;
	}

	// ========================================================
	// JSONable
	// ========================================================

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// put replaces any _t the parent already wrote, so the request always carries 5916.
		json.put("_t", _T);
		
		return json;
	}
}

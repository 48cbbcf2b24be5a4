/*
 * A request with no parameters, sent under "_t" 4423, whose reply _re builds into a GetRegionsRe.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetRegionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRegions extends ApiMethod<GetRegionsRe> {

	public GetRegions() { _T = 4423; _CL = "Zinas__GetRegions"; }

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = new GetRegionsRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetRegionsRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		// No field besides "_t" is added to the base object.
		result.put("_t", _T);
		return result;
	}

}

/*
 * A request with no parameters, sent under "_t" 4486; _re turns the reply into a
 * GetUserClosedSourcesRe.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetUserClosedSourcesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserClosedSources extends ApiMethod<GetUserClosedSourcesRe> {

	public GetUserClosedSources() { _T = 4486; _CL = "Zinas__GetUserClosedSources"; }

	@Override
	public void _re(JSONObject j) throws Exception {
		// Any exception from the GetUserClosedSourcesRe constructor passes straight out of _re.
		this.re = new GetUserClosedSourcesRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetUserClosedSourcesRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		// Only "_t" is added to the base object.
		result.put("_t", _T);
		return result;
	}

}

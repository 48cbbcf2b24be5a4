/*
 * A request with no parameters, sent under "_t" 4429; _re turns the reply into a
 * GetUserBlacklistRe.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetUserBlacklistRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserBlacklist extends ApiMethod<GetUserBlacklistRe> {

	public GetUserBlacklist() { _T = 4429; _CL = "Zinas__GetUserBlacklist"; }

	@Override
	public void _re(JSONObject j) throws Exception {
		// Any exception from the GetUserBlacklistRe constructor passes straight out of _re.
		this.re = new GetUserBlacklistRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetUserBlacklistRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		return result;
	}

}
